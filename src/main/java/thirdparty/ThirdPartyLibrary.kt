package thirdparty

/** The data partners that the Calldorado extension starts; each has a version in CdoThirdPartyApi. */
enum class ThirdPartyLibrary {
    Elvis
}
