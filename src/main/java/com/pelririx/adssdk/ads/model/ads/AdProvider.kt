package com.pelririx.adssdk.ads.model.ads

sealed class AdProvider

object APPLOVIN_NATIVE : AdProvider()
object APPLOVIN_MREC : AdProvider()
object APPLOVIN_ADAPTIVE : AdProvider()
object ADMOB_NATIVE : AdProvider()
object ADMOB_MREC : AdProvider()
object ADMOB_ADAPTIVE : AdProvider()
object GAM_NATIVE : AdProvider()
object GAM_MREC : AdProvider()
object GAM_ADAPTIVE : AdProvider()
