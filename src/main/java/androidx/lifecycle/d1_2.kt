package androidx.lifecycle

/** androidx.lifecycle ViewModel, under the name its callers extend (Java callers need a class). */
abstract class d1_2 : ViewModel()
