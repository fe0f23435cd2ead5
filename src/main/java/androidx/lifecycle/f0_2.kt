package androidx.lifecycle

/** androidx.lifecycle MutableLiveData, under the name its callers use. */
typealias f0_2 = MutableLiveData<Any?>
