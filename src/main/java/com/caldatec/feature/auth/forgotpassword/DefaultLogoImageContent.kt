package com.caldatec.feature.auth.forgotpassword
