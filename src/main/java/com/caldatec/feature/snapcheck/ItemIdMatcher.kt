/*
 * Predicate that accepts a draft item only when its id equals id.
 */
package com.caldatec.feature.snapcheck

class ItemIdMatcher(
    private val id: Int
) : Function1<SnapCheckDraftItem, Boolean> {

    override fun invoke(it: SnapCheckDraftItem): Boolean {
        return it.id == id
    }
}
