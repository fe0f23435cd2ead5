package com.caldatec

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CaldatecApplication : Application()
