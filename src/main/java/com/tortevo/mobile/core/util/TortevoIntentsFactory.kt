package com.tortevo.mobile.core.util

import com.tortevo.mobile.core.info.GenericInfoScreenFragment

class TortevoIntentsFactory : ITortevoIntentsFactory {

    override fun genericInfoScreen(screenId: Int) = GenericInfoScreenFragment.newInstance(screenId)
}
