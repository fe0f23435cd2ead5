package com.caldatec.feature.account
