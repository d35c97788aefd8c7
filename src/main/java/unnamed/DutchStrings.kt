/*
 * Supplies Dutch texts by subclassing LocaleStrings.StringResources and overwriting its mutable
 * fields in a single init block. The base class initialises first, so these assignments replace
 * its defaults as soon as an instance is constructed. Nothing is computed here. Several values
 * carry tokens such as ###, #APP_NAME, xxx, XXX, XX:XX, %s and ##1, or leading and trailing
 * spaces, and these are part of the stored text. Several keys hold identical text.
 */
package unnamed

/**
 * Language resource for Dutch
 */
public class DutchStrings : LocaleStrings.StringResources() {
  /**
   * This block sets each inherited field of LocaleStrings.StringResources to its Dutch text. A
   * field not assigned here keeps its value from that base class.
   */
  init {
    performancePreferencesUsed = "We hebben je app-voorkeuren gebruikt om betere prestaties te geven"

    settingsUpdated = "De instellingen zijn geüpdatet om betere prestaties te geven"

    eulaRequired = "Deze instelling vereist de aanvaarding van de EULA"

    missingPermission = "Ontbrekende toestemming"

    leave = "Verlaten"

    cancel = "Annuleren"

    // The four ### markers enclose two spans, and those spans stay in English. Any edit must keep
    // all four markers so that the string still splits into the same five pieces.
    privacyAndEulaPrompt = "Accepteer ons ###Privacy Policy### en onze ###End User License Agreement###"

    thisCall = "Deze oproep"

    cantTalkNow = "Sorry, ik ben nu niet beschikbaar"

    canICallLater = "Kan ik je later terugbellen?"

    onMyWay = "Ik ben onderweg"

    writePersonalMessage = "Persoonlijk bericht schrijven"

    // Ends with three separate periods, unlike privateNumberEllipsis and searchingEllipsis, which
    // use the single ellipsis character.
    remindMeAbout = "Herinner me aangaande ..."

    messageSent = "Bericht verzonden"

    searchNumber = "Nummer zoeken"

    recent = "Recent"

    createReminder = "Nieuwe herinnering maken"

    save = "Opslaan"

    // Keeps the English spelling, while okay further down uses the Dutch Oké; the two fields are
    // not interchangeable.
    ok = "OK"

    quoteOfDay = "Citaat van de dag"

    duration = "Duur"

    privateNumber = "Privénummer"

    incomingCall = "Inkomend gesprek"

    adPersonalization = "Personalisatie van advertenties"

    loading = "Bezig met laden..."

    settingsCall = "Instellingen - Oproep"

    accept = "Ik ga akkoord"

    // Uses the literal text 'xx app name' in single quotes instead of the #APP_NAME token found in
    // getMostOutOfApp and the setup messages. Code that looks for one of these tokens will not
    // match the other.
    appUpdatedPrompt = "'xx app name' is bijgewerkt. Ga akkoord met ons privacybeleid en onze licentieovereenkomst voor eindgebruikers."

    realTimeCallInfo = "Gespreksgegevens in realtime"

    aftercallRequiresOther = "Vervolggesprek is alleen actief als ten minste één andere vervolggesprek-functie is geactiveerd."

    aftercallPermissionsPrompt = "Om vervolggesprek-functies in te schakelen, moeten alle machtigingen worden verleend. Wil je de machtigingsinstellingen wijzigen?"

    overlayPermissionPrompt = "Om de gratis vervolggesprek-functie te kunnen gebruiken, is toestemming voor schermoverlay vereist. Druk op 'terug' als je toestemming hebt gegeven."

    freeAftercall = "Gratis vervolggesprek"

    // These three hints are identical apart from the quoted setting name: Automatisch starten,
    // Apps bij opstarten and Automatisch openen.
    autostartHint = "Nog één ding! Scrol omlaag naar deze app en schakel 'Automatisch starten' in de instellingen in om de app perfect te laten werken."

    startupAppsHint = "Nog één ding! Scrol omlaag naar deze app en schakel 'Apps bij opstarten' in de instellingen in om de app perfect te laten werken."

    autoLaunchHint = "Nog één ding! Scrol omlaag naar deze app en schakel 'Automatisch openen' in de instellingen in om de app perfect te laten werken."

    // Uses typographic quotes around the setting name, whereas the three hints above use straight
    // single quotes.
    protectedAppsHint = "Nog één ding! Voeg deze app aan “Beschermde apps” toe via de instellingen zodat de app perfect draait."

    // #APP_NAME appears here and in setupRequiredMessage and enableSettingsMessage, always as the
    // first word or at the end of a phrase, with no surrounding quotes.
    getMostOutOfApp = "Profiteer optimaal van #APP_NAME"

    completeSetup = "Voltooi installatie"

    setupRequiredMessage = "#APP_NAME kan geen oproepen identificeren en je niet beschermen tegen spambellers als je de installatie van de app niet voltooit."

    activate = "Activeren"

    enableSettingsMessage = "#APP_NAME kan geen oproepen identificeren en je niet beschermen tegen spambellers als je de instellingen niet inschakelt."

    callLogPermissionInfo = "Door toestemming te geven, krijgt de app toegang tot het Oproeplogboek van je telefoon om nummers te identificeren."

    proceed = "Doorgaan"

    goodMorning = "Goedemorgen"

    goodAfternoon = "Goedemiddag"

    goodEvening = "Goedenavond"

    addCallerToContacts = "Beller aan je contactpersonen toevoegen"

    // Holds two separate time slots, XX:XX for sunrise and YY:YY for sunset, so a replacement for
    // one does not touch the other.
    sunTimes = "De zon komt vandaag op om XX:XX en gaat onder om YY:YY"

    summary = "Samenvatting"

    lastCall = "Laatste oproep"

    editContact = "Contactpersoon bewerken"

    deleteDataAndContent = "Je gegevens en inhoud verwijderen"

    deleteConfirmation = "Weet je het zeker? Als je verder gaat, worden alle gegevens en inhoud verwijderd. We kunnen je dan niet meer onze service bieden. Als je de app daarna toch wilt blijven gebruiken, moet je je opnieuw inschrijven."

    deleteButton = "VERWIJDEREN"

    licenses = "Licenties"

    // This entry and the six that follow each end with a colon and a space, so a count appended
    // directly is separated by a space. Each one uses lowercase xxx for the other party.
    callsWithXxxToday = "Aantal gesprekken met xxx vandaag: "

    callsWithXxxThisWeek = "Aantal gesprekken met xxx deze week: "

    callsWithXxxThisMonth = "Aantal gesprekken met xxx deze maand: "

    minutesWithXxxToday = "Minuten gebeld met xxx vandaag: "

    minutesWithXxxThisWeek = "Minuten gebeld met xxx deze week: "

    minutesWithXxxThisMonth = "Minuten gebeld met xxx deze maand: "

    minutesWithXxxTotal = "Minuten gebeld met xxx in totaal: "

    // Both spam fields hold the same mixed-case word, so the upper variant is not uppercase in
    // this language.
    spamCallerUpper = "Spammer"

    spamCaller = "Spammer"

    searchResult = "Zoekresultaat"

    unknownContact = "Onbekende persoon"

    setReminder = "Een herinnering instellen"

    searchOnGoogle = "Op Google zoeken"

    warnFriends = "Je vrienden waarschuwen"

    unansweredCall = "Onbeantwoorde oproep"

    identifyContact = "Contact identificeren"

    enterName = "Naam invoeren"

    cancelTitle = "Annuleren"

    // A single ### comes before terugbellen, so the inserted text goes at the start of the phrase.
    callBackPrompt = "### terugbellen"

    avoidSpamCalls = "Spamoproepen vermijden"

    // Contains one ### marker, then two newlines, and ends with a colon and a space. Whatever is
    // appended follows directly after that space.
    spamShareMessage = "Hallo, ik wilde je laten weten dat ik spamoproepen krijg van dit nummer: ###\n\nWil je spamwaarschuwingen krijgen? Download dan deze app met nummerherkenning: "

    pickTime = "Kies een tijdstip"

    // The numbers 5, 30 and 1 are written into these three labels as plain text, not filled in
    // through a token.
    fiveMinutes = "5 minuten"

    thirtyMinutes = "30 minuten"

    oneHour = "1 uur"

    customTime = "Aangepaste tijd"

    cantTalkCallLater = "Ik kan nu niet opnemen, ik bel later terug"

    cantTalkTextMe = "Ik kan nu niet opnemen, stuur me een sms"

    onMyWayEllipsis = "Onderweg..."

    customMessage = "Aangepast bericht"

    sms = "Sms"

    dismiss = "Afwijzen"

    // Like searchingEllipsis, this ends with the single ellipsis character, not three periods.
    privateNumberEllipsis = "Privé nummer…"

    searchingEllipsis = "Zoeken…"

    noAnswerShort = "Geen antwoord"

    // Holds the same text as save, while submit further down holds the same word in capitals.
    saveContact = "Opslaan"

    // ##1 uses two hash signs followed by a digit, which is a different token from the ### used in
    // callBackPrompt and spamShareMessage.
    missedCallLabel = "Oproep gemist om: ##1"

    contactSaved = "Contactpersoon opgeslagen"

    sendButton = "Verzenden"

    writeReviewOptional = "Schrijf een recensie (optioneel)"

    writeReview = "Schrijf een recensie"

    rateCompany = "Beoordeel dit bedrijf"

    missedCall = "Gemiste oproep"

    completedCall = "Voltooide oproep"

    noAnswer = "Geen antwoord"

    identifyCallers = "Weet wie er belt, zelfs als de beller niet in uw contactpersonenlijst staat."

    version = "Versie"

    // %s is a standard format specifier, so formatting this string needs exactly one argument.
    welcomeTo = "Welkom bij %s"

    goToApp = "Ga naar de app"

    helpIdentifyNumber = "Help anderen dit nummer te identificeren"

    thanksForHelp = "Bedankt voor uw hulp!"

    submit = "OPSLAAN"

    overlayPermission = "Toestemming voor pop-up"

    okay = "Oké"

    neverAskAgain = "Niet meer vragen"

    callInfoAfterUnknownCall = "Oproepinformatie na een oproep van een nummer dat niet on je contactenlijst staat met meerdere opties om de contactinformatie te verwerken"

    adPersonalizationTitle = "Gepersonaliseerde advertenties"

    // Contains one embedded newline and ends with another newline, and both are part of the value.
    callInfoFeatureDescription = "Deze geweldige functie zal je informatie tonen over een beller die niet in je contactlijst staat. Je zult ook vele opties hebben om de contactinformatie gemakkelijk te verwerken.\nHet negeren van deze geweldige functie zal je beletten om deze handige informatie te zien.\n"

    proceedButton = "Doorgaan"

    keepIt = "Houd het"

    // Starts with a space and has a second space after the embedded newline, so both lines begin
    // indented by one space.
    dismissConfirm = " Weet je het zeker?\n Je zult geen oproepinformatie kunnen zien."

    callInfoFeatureSummary = "Deze geweldige functie geeft je informatie over iedereen die belt en helpt je om ongewenste bellers tegen te houden"

    settings = "Instellingen"

    alwaysShowCallInfo = "Altijd oproepinformatie tonen"

    callInfoSettings = "Instellingen oproepinformatie"

    missedCallTitle = "Gemiste oproep"

    callInfoAfterMissed = "Oproepinformatie na een gemiste oproep met meerdere opties om contactinformatie te verwerken."

    completedCallTitle = "Voltooide oproep"

    callInfoAfterCompleted = "Oproepinformatie nadat een oproep is voltooid met meerdere opties om de contactinformatie te verwerken."

    noAnswerTitle = "Geen antwoord"

    callInfoAfterUnanswered = "Oproepinformatie na een onbeantwoorde oproep met meerdere opties om de contactinformatie te verwerken."

    unknownCallerTitle = "Onbekende beller"

    other = "Overig"

    deleteDataAndContentLabel = "Verwijder je gegevens en inhoud"

    customizeAdPersonalization = "Gepersonaliseerde advertenties aanpassen?"

    adPersonalizationContinue = "Door verder te gaan kun je je voorkeuren voor gepersonaliseerde advertenties aanpassen."

    cancelLabel = "Annuleren"

    continueButton = "Doorgaan"

    about = "Over"

    readTermsPrompt = "Lees de gebruiks- en privacyvoorwaarden"

    licensesLink = "Licenties"

    reportIssues = "Probleem melden"

    emailIssue = "Probleem e-mailen"

    emailIssueInfo = "Door verder te gaan word je naar je e-mailadres geleid, waar een gegevensbestand zal worden bijgevoegd."

    crashDataDescription = "Het bestand bevat crashgegevens die zijn gerelateerd aan het probleem in je app. De verzamelde gegevens worden alleen gebruikt om ons te informeren over de crashes in jouw app zodat onze ontwikkelaars de reden voor de fout kunnen analyseren en deze proberen op te lossen in volgende updates.  Het bestand identificeert op geen enkele manier gebruikers en verzamelt geen persoonlijke informatie en zal alleen worden gebruikt om het gerapporteerde probleem op te lossen."

    crashReportConsent = "Door verder te gaan bevestig je dat je ermee akkoord gaat dat deze dienst onbeperkte rechten heeft om crashrapportgegevens te verzamelen voor de hierboven vermelde doeleinden."

    noTitle = "Geen naam"

    today = "Vandaag"

    tomorrow = "Morgen"

    messages = "Berichten"

    sendMail = "Mail versturen"

    calendar = "Kalender"

    web = "Web"

    // Credits a named provider of the weather data in plain text, with no token.
    weatherDataProvider = "Meteorologische gegevens verstrekt door OpenWeather"

    latestNews = "Laatste nieuws"

    weatherForecast = "Weervoorspelling"

    seeFullArticle = "Volledig artikel bekijken"

    // Starts lowercase, like the other relative-time labels down to daysAgo.
    justNow = "zojuist"

    minuteAgo = "een minuut geleden"

    // Uses uppercase XXX as its count token, also used by hoursAgo and daysAgo, and distinct from
    // the lowercase xxx in the call statistics entries. The singular forms minuteAgo and hourAgo
    // have no token.
    minutesAgo = "XXX minuten geleden"

    hourAgo = "een uur geleden"

    hoursAgo = "XXX uur geleden"

    yesterday = "gisteren"

    daysAgo = "XXX dagen geleden"

    darkMode = "Donkere modus"

    darkModeDescription = "Schakel tussen de donkere en lichte modus voor het scherm met gespreksinformatie."

    searching = "Zoeken..."

    deleteDataSucceeded = "Verwijderen van gegevens is gelukt!"

    deleteDataFailed = "Verwijderen van gegevens is mislukt. Probeer het later opnieuw"

    reminder = "Herinnering"

    settingsAppearance = "Instellingen - Weergave"

    cannotCallNumber = "Kan dit nummer niet bellen"

    // The one-minute wait is written into the text itself and does not change if a different limit
    // is used.
    searchLimitReached = "Zoeklimiet bereikt, probeer het na 1 minuut opnieuw"

    shareExperience = "Deel je ervaring"

    cancelDialog = "Annuleren"

    // Ends with a colon and a space, so an error description appended directly is separated by a
    // space.
    smsFailedError = "Kon sms niet versturen. Fout: "

    favourite = "Favoriet"

    // Ends with a trailing space and no question mark, so the number to call is expected to follow
    // directly.
    doYouWantToCall = "Wil je bellen "

    personalDataSharingDisabled = "Het delen van je persoonsgegevens is uitgeschakeld."

    sensitiveDataLimited = "Het gebruik van je gevoelige gegevens is beperkt"

    sensitiveDataEnabled = "Het gebruik van je gevoelige gegevens is ingeschakeld"

    disableSharingWarning = "Door het delen van je persoonsgegevens uit te schakelen, beperk je een deel van de gratis diensten en inhoud van deze app."

    // The two newlines split the warning into two paragraphs.
    limitSensitiveWarning = "Door het gebruik van gevoelige gegevens te beperken, beperk je een deel van de gratis diensten en inhoud van deze app. \n\nJe kunt je locatie-instellingen aanpassen naar je voorkeur."

    enableSensitiveDataQuestion = "Gebruik van gevoelige gegevens inschakelen?"

    locationPermissionRequirement = "Om de locatiefunctie van de app te gebruiken, moet zowel de toegang tot gevoelige gegevens worden ingeschakeld als de nauwkeurige locatie altijd worden toegestaan."

    // These three button labels are fully capitalised, unlike the mixed-case enable further down.
    disableButton = "UITSCHAKELEN"

    limitButton = "BEPERKEN"

    enableButton = "INSCHAKELEN"

    callBackLastCaller = "Laatste beller terugbellen"

    appearance = "Weergave"

    microphoneMuted = "Microfoon gedempt"

    microphoneUnmuted = "Microfoon niet meer gedempt"

    ringtoneMuted = "Beltoon gedempt"

    ringtoneUnmuted = "Beltoon niet meer gedempt"

    newFeature = "Nieuwe functie"

    darkModeAvailable = "De donkere modus is nu beschikbaar."

    tryIt = "Probeer het!"

    seeCallInfo = "Gespreksinformatie bekijken"

    enableCallInfoFuture = "Gespreksinformatie voor toekomstige oproepen inschakelen"

    brokenClouds = "Half bewolkt"

    // The trailing space here, and in feelsLike, humidity, pressure, sunrise, sunset and wind,
    // separates the label from a value appended after it.
    chanceOfRain = "Kans op regen "

    clearSky = "Heldere hemel"

    currentWeather = "Huidig weer"

    dailyForecast = "Dagelijkse voorspelling"

    enable = "Inschakelen"

    // Ends with a colon and a space, unlike the other weather labels, which end with a space only.
    feelsLike = "Gevoelstemperatuur: "

    fewClouds = "Licht bewolkt"

    hourlyForecast = "Voorspelling per uur"

    humidity = "Luchtvochtigheid "

    mist = "Nevel"

    pressure = "Luchtdruk "

    rain = "Regen"

    scatteredClouds = "Verspreide wolken"

    showerRain = "Regenbui"

    snow = "Sneeuw"

    sunrise = "Zonsopkomst "

    sunset = "Zonsondergang "

    thunderstorm = "Onweersbui"

    wind = "Wind "

    detailedWeatherInfo = "Je kunt ook gedetailleerde weersinformatie voor je huidige locatie inschakelen."

    // This is the last assignment in the block; no condition or early exit comes before it, so
    // every line in the block runs each time an instance is constructed.
    confirm = "Bevestigen"
  }
}
