/*
 * Carries the suspended state of a PreferenceOffsetCollector call: q stores the resumed value in
 * result, sets the sign bit of label, then calls the collector's l again with null and this
 * object; L$0 keeps one saved value.
 */
package com.caldatec.core.data.preferences;

public final class PreferenceUpdateContinuation extends q8.c_2 {
    Object L$0;
    int label;
    Object result;
    final PreferenceOffsetCollector this$0;

    public PreferenceUpdateContinuation(PreferenceOffsetCollector collector, kotlin.coroutines.f_2 continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object q(Object res) {
        this.result = res;
        this.label |= 0x80000000;
        return this.this$0.l(null, this);
    }
}
