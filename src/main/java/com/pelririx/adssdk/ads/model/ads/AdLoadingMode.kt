package com.pelririx.adssdk.ads.model.ads

sealed class AdLoadingMode

object Sequential : AdLoadingMode()

object Parallel : AdLoadingMode()
