package com.elrirel.android.models

import app.auth.signup.AdItems

//For all purpose, this is just a schedule item
data class ScheduleAdItem(val ad: AdItems.AdItem) : ScheduleItem()
