/*
 * A version number built from integer parts, with CURRENT set to 1.0.7.
 */
package version

import versioning.BaseVersion

/**
 * The parts are passed to BaseVersion in the order given.
 */
class Version(vararg numbers: Int) : BaseVersion(*numbers) {

    companion object {
        val CURRENT = Version(
            1,
            0,
            7
        )

        init {
            Version()
        }
    }

}
