package unnamed

/**
 * Slovenian overrides. Tokens such as ###, ##1, #APP_NAME, app_name, xxx, XXX, XX:XX, YY:YY and %s
 * must stay exactly as written, and trailing spaces must be kept.
 */
class SlovenianStrings : LocaleStrings.StringResources() {
    override var allowButton = "Pustite"
    override var cancelButton = "Prekliči"
    /**
     * Keep both pairs of ### markers; each pair encloses one span of text.
     */
    override var privacyConsentText = "Sprejmite naš ###Pravilnik o zasebnosti### in ###licenčno pogodbo za končne uporabnike###"
    override var thisCallLabel = "Ta klic"
    override var cannotTalkNowReply = "Žal trenutno ne morem govoriti"
    override var callBackLaterPrompt = "Te lahko pokličem pozneje?"
    override var onMyWayReply = "Sem že na poti"
    override var writePersonalMessageLabel = "Napišite osebno sporočilo"
    override var remindMeAtLabel = "Opomni me na ..."
    override var messageSentLabel = "Sporočilo je poslano"
    override var numberSearchLabel = "Iskanje številke"
    override var recentLabel = "Nedavno"
    override var createReminderLabel = "Ustvari nov opomnik"
    override var saveButton = "Shrani"
    override var okLabel = "V redu"
    override var thoughtOfDayLabel = "Misel dneva"
    override var durationLabel = "Trajanje"
    override var privateNumberLabel = "Zasebna številka"
    override var incomingCallLabel = "Dohodni klic"
    override var adPersonalizationLabel = "Personalizacija oglasa"
    override var loadingLabel = "Nalaganje ..."
    override var callSettingsTitle = "Nastavitve – klic"
    override var acceptButton = "Sprejmem."
    /**
     * app_name is a literal token inside the sentence and must not be translated.
     */
    override var policyUpdateMessage = "Aplikacija app_name je bila posodobljena – sprejmite posodobljeno Politiko zasebnosti in EULA."
    override var realTimeCallInfoTitle = "Informacije o klicu v realnem času"
    override var postCallRequirementText = "Naknadni klic je lahko aktiven samo z vsaj eno drugo aktivirano funkcijo naknadnega klica."
    override var postCallPermissionsText = "Če želite omogočiti funkcije naknadnega klica, morate odobriti vsa dovoljenja. Ali želite spremeniti nastavitve dovoljenj?"
    override var postCallOverlayText = "Če želite uporabljati brezplačno funkcijo naknadnega klica, morate odobriti dovoljenje za prekrivanje. Ko ste ga odobrili, samo pritisnite nazaj."
    override var freePostCallTitle = "Brezplačni naknadni klic"
    /**
     * Text inside the escaped quotes names a system settings entry.
     */
    override var autostartHint = "Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Samodejni zagon\", da lahko aplikacija deluje tako kot mora."
    override var startupAppsHint = "Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Zagonske aplikacije\", da lahko aplikacija deluje tako kot mora."
    override var autostartReminder = "Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Samodejni zagon\", da lahko aplikacija deluje tako kot mora."
    override var protectedAppsHint = "Še nekaj! V nastavitvah dodajte to aplikacijo med \"Zaščitene aplikacije\", da lahko deluje tako kot mora."
    /**
     * #APP_NAME must stay verbatim.
     */
    override var getMostFromAppTitle = "Pridobite največ iz #APP_NAME"
    override var finishSetupButton = "Zaključi nastavitev"
    /**
     * #APP_NAME must stay verbatim.
     */
    override var finishSetupWarning = "#APP_NAME ne more pomagati pri prepoznavanju neželenih klicateljev, če ne zaključite nastavitve aplikacije."
    override var activateButton = "Aktiviraj"
    /**
     * #APP_NAME must stay verbatim.
     */
    override var enableSettingsWarning = "#APP_NAME ne more pomagati prepoznati in vas zaščititi pred neželenimi klicatelji, če ne omogočite nastavitev."
    override var callLogPermissionText = "S tem, ko omogočite dovoljenje, bo imela aplikacija dostop do vašega Dnevnika klicev za prepoznavanje številk."
    override var continueButton2 = "Nadaljujte"
    override var goodMorningGreeting = "Dobro jutro"
    override var goodAfternoonGreeting = "Dober dan"
    override var goodEveningGreeting = "Dober večer"
    override var addCallerToContactsLabel = "Dodaj klicatelja v stike"
    /**
     * XX:XX and YY:YY are two separate time tokens; keep both.
     */
    override var sunTimesText = "Danes bo sonce vzšlo ob XX:XX in zašlo ob YY:YY"
    override var summaryLabel = "Povzetek"
    override var lastCallLabel = "Zadnji klic"
    override var editContactLabel = "Uredi stik"
    override var deleteDataTitle = "Izbriši svoje podatke in vsebino"
    override var deleteDataConfirmText = "Ste prepričani? Če nadaljujete, bodo vsi podatki in vsebina izbrisani. Naše storitve vam ne bodo več na voljo, za nadaljevanje uporabe aplikacije morate privoliti v sodelovanje."
    override var deleteButton = "IZBRIŠI"
    override var licensesLabel = "Licence"
    /**
     * xxx must stay verbatim. The trailing ": " comes before a value placed after the text, and
     * the same applies to the next six labels.
     */
    override var callsTodayLabel = "Število klicev z xxx danes: "
    override var callsThisWeekLabel = "Število klicev z xxx ta teden: "
    override var callsThisMonthLabel = "Število klicev z xxx ta mesec: "
    override var minutesTodayLabel = "Število klicanih minut z xxx danes: "
    override var minutesThisWeekLabel = "Število klicanih minut z xxx ta teden: "
    override var minutesThisMonthLabel = "Število klicanih minut z xxx ta mesec: "
    override var totalMinutesLabel = "Skupno število klicanih minut z xxx: "
    override var spamCallerLabelUpper = "NEŽELEN klicatelj"
    override var spamCallerLabel = "Neželen klicatelj"
    override var searchResultsLabel = "Rezultati iskanja"
    override var unknownContactLabel = "Neznan stik"
    override var setReminderLabel = "Nastavi opomnik"
    override var searchOnGoogleLabel = "Poišči na Googlu"
    override var warnFriendsLabel = "Opozori prijatelje"
    override var missedCallLabel6 = "Neodgovorjen klic"
    override var identifyContactLabel = "Prepoznaj stik"
    override var enterNameHint = "Vnesi ime"
    override var cancelShortLabel = "Prekliči"
    /**
     * ### marks a single insertion point.
     */
    override var callBackLabel = "Vrni klic ###"
    override var avoidSpamCallsLabel = "Izogni se neželenim klicem"
    /**
     * Keep ### and the \n\n break. The string ends with ": " so whatever follows it reads as part
     * of the sentence.
     */
    override var spamWarningShareMessage = "Zdravo, želel sem te obvestiti, da prejemam neželene klice za številko : ### \n\nČe želiš prejemati opozorila o neželenih številkah, prenesite to aplikacijo z ID klicatelja: "
    override var chooseTimeLabel = "Izberi čas"
    override var fiveMinutesOption = "5 minut"
    override var thirtyMinutesOption = "30 minut"
    override var oneHourOption = "1 ura"
    override var customTimeOption = "Poljubni čas"
    override var cannotTalkCallBackText = "Trenutno ne morem govoriti, te pokličem nazaj."
    override var cannotTalkSmsText = "Trenutno ne morem govoriti, pošlji sporočilo"
    override var onMyWayShortText = "Prihajam ..."
    override var customMessageLabel = "Poljubno sporočilo"
    override var smsLabel = "SMS"
    override var dismissLabel = "Spusti"
    override var privateNumberEllipsisLabel = "Zasebna številka ..."
    override var searchingLabel = "Iskanje ..."
    override var noAnswerLabel = "Ni odgovora"
    override var saveLabel = "Shrani"
    /**
     * ##1 is a token and must stay verbatim.
     */
    override var missedCallFormat = "Neodgovorjen klic: ##1"
    override var contactSavedLabel = "Kontakt shranjen"
    override var sendLabel = "Pošlji"
    override var writeReviewOptionalHint = "Napiši recenzijo (opcijsko)"
    override var writeReviewLabel = "Napiši recenzijo"
    override var rateCompanyLabel = "Oceni podjetje"
    override var missedCallTitle4 = "Zgrešen klic"
    override var callEndedLabel = "Klic zaključen"
    override var noAnswerSubtitle = "Ni odgovora"
    override var callerIdDescription = "Identifikacija klica - tudi kontaktov, ki jih nimate na seznamu."
    override var differenceLabel = "Različica"
    /**
     * %s takes exactly one format argument; adding or removing specifiers changes what formatting
     * expects.
     */
    override var welcomeAppFormat = "Dobrodošli v aplikaciji %s"
    override var goToAppLabel = "Pojdi v aplikacijo"
    override var helpOthersIdentifyText = "Pomagajte drugim, da prepoznajo to številko"
    override var thanksForHelpLabel = "Hvala za pomoč!"
    override var saveUpperLabel = "SHRANI"
    override var okUpperLabel = "V redu"
    override var overlayPermissionLabel = "Dovoljenje za prekrivanje"
    override var dontAskAgainLabel = "Ne vprašaj več"
    override var personalizedCallInfoDescription = "Informacije o klicu po klicu s številke, ki je ni na vašem seznamu stikov, z več možnostmi upravljanja kontaktnih podatkov"
    override var adPersonalizationTitle = "Osebna prilagoditev oglasov"
    /**
     * The \n\n splits this into two paragraphs.
     */
    override var callerInfoFeatureDescription = "Ta odlična funkcija vam bo prikazala informacije o klicatelju, ki ni na vašem seznamu stikov. Na voljo boste imeli tudi številne možnosti za upravljanje kontaktnih podatkov. \n\nČe to odlično funkcijo ukinete, teh uporabnih informacij ne boste več videli."
    override var continueLabel = "Nadaljuj"
    override var keepLabel = "Obdrži"
    /**
     * The \n puts the second sentence on its own line.
     */
    override var disableConfirmText = "Ste prepričani? \nVideli ne boste nobenih informacij o klicu."
    override var callerInfoFeatureSummary = "Ta odlična funkcija vam zagotavlja informacije o katerikoli osebi, ki vas pokliče, in se vam pomaga izogniti neželenim klicem"
    override var settingsLabel = "Nastavitve"
    override var alwaysShowCallInfoLabel = "Vedno prikaži informacije o klicu"
    override var callInfoSettingsLabel = "Nastavitve informacij o klicih"
    override var missedCallOption = "Zgrešen klic"
    override var missedCallInfoDescription = "Podatki o klicu po zgrešenem klicu z več možnostmi za upravljanje kontaktnih podatkov."
    override var endedCallOption = "Končan klic"
    override var endedCallInfoDescription = "Podatki o klicu po končanem klicu z več možnostmi za upravljanje kontaktnih podatkov."
    override var noAnswerOption = "Ni odgovora"
    override var noAnswerInfoDescription = "Podatki o klicu po neodgovorjenem klicu z več možnostmi za upravljanje kontaktnih podatkov."
    override var unknownCallerOption = "Neznani klicatelj"
    override var otherOption = "Drugo"
    override var deleteDataDescription = "Izbrišite svoje podatke in vsebino"
    override var personalizedAdsPrompt = "Prilagodi osebno prilagojene oglase?"
    override var personalizedAdsDescription = "Z nadaljevanjem lahko prilagodite nastavitve osebno prilagojenih oglasov."
    override var cancelOption = "Prekliči"
    override var continueOption = "Nadaljuj"
    override var aboutLabel = "O tem"
    override var readTermsLabel = "Preberite pogoje uporabe in zasebnosti"
    override var licensesOption = "Licence"
    override var reportIssueLabel = "Sporoči težavo"
    override var reportIssueByEmailLabel = "Sporoči težavo prek e-pošte"
    override var emailAttachmentNotice = "Z nadaljevanjem boste usmerjeni v svojo e-pošto, kjer bo priložena podatkovna datoteka."
    override var crashDataDescription = "Datoteka vsebuje podatke o zrušitvi, povezane s težavo v vaši aplikaciji. Zbrani podatki se uporabljajo samo za obveščanje o zrušitvah vaše aplikacije, da lahko naši razvijalci analizirajo razloge za napako in odpravijo morebitne težave v naslednjih posodobitvah. Datoteka na noben način ne identificira uporabnikov in ne zbira nobenih osebnih podatkov in bo uporabljena izključno za razrešitev sporočene težave."
    override var consentDescription = "Z nadaljevanjem potrjujete, da se strinjate, da ima ta storitev neomejene pravice zbiranja podatkov za poročanje o zrušitvah v zgoraj navedene namene."
    override var noTitleLabel = "Brez naslova"
    override var todayLabel = "Danes"
    override var tomorrowLabel = "Jutri"
    override var messagesLabel = "Sporočila"
    override var sendMailLabel = "Pošlji pošto"
    override var calendarLabel = "Koledar"
    override var webLabel = "Splet"
    override var weatherAttribution = "Podatke o vremenu zagotavlja OpenWeather"
    override var latestNewsLabel = "Najnovejše novice"
    override var weatherForecastLabel = "Vremenska napoved"
    override var showFullArticleLabel = "Prikaži celoten članek"
    override var justNowLabel = "pravkar"
    override var oneMinuteAgoLabel = "pred minuto"
    /**
     * XXX must stay verbatim, as in the hour and day variants below.
     */
    override var minutesAgoLabel = "pred XXX minutami"
    override var oneHourAgoLabel = "pred uro"
    override var hoursAgoLabel = "pred XXX urami"
    override var yesterdayLabel = "včeraj"
    override var daysAgoLabel = "pred XXX dnevi"
    override var darkModeTitle = "Temni način"
    override var darkModeDescription = "Preklapljajte med temnim in svetlim načinom za zaslon z informacijami o klicu."
    override var searchProgressLabel = "Iskanje ..."
    override var deleteSuccessMessage = "Izbris podatkov je uspel!"
    override var deleteFailureMessage = "Izbris podatkov ni uspel. Poskusite znova pozneje"
    override var settingsUsedMessage = "Uporabili smo vaše nastavitve aplikacije, da vam zagotovimo boljše delovanje"
    override var settingsUpdatedMessage = "Nastavitve so bile posodobljene, da vam zagotovimo boljše delovanje"
    override var eulaRequiredMessage = "Ta nastavitev zahteva sprejetje licenčne pogodbe EULA"
    override var missingPermissionLabel = "Manjkajoče dovoljenje"
    override var reminderLabel = "Opomnik"
    override var appearanceSettingsTitle = "Nastavitve – videz"
    override var cannotCallNumberMessage = "Te številke ni mogoče klicati"
    override var searchLimitMessage = "Dosežena omejitev iskanj, poskusite znova čez 1 minuto"
    override var shareExperienceLabel = "Delite svojo izkušnjo"
    override var cancelDialogLabel = "Prekliči"
    /**
     * Ends with ": " so the text that follows stays separated.
     */
    override var smsFailedMessage = "Pošiljanje SMS-a ni uspelo. Napaka: "
    override var favoritesLabel = "Priljubljeno"
    /**
     * The trailing space separates the prefix from what follows it.
     */
    override var callConfirmPrefix = "Ali želite poklicati "
    override var sharingDisabledMessage = "Deljenje vaših osebnih podatkov je onemogočeno."
    override var sensitiveDataLimitedTitle = "Uporaba vaših občutljivih podatkov je omejena"
    override var sensitiveDataEnabledTitle = "Uporaba vaših občutljivih podatkov je omogočena"
    override var disableSharingDescription = "Z onemogočanjem deljenja osebnih podatkov omejujete nekatere brezplačne storitve in vsebino te aplikacije."
    /**
     * The \n\n splits this into two paragraphs.
     */
    override var limitSensitiveDataDescription = "Z omejitvijo uporabe občutljivih podatkov omejujete nekatere brezplačne storitve in vsebino aplikacije. \n\nNastavitve lokacije lahko prilagodite svojim željam."
    override var enableSensitiveDataPrompt = "Omogoči uporabo občutljivih podatkov?"
    override var sensitiveDataLocationDescription = "Za uporabo funkcije lokacije v aplikaciji mora biti omogočen dostop do občutljivih podatkov, natančna lokacija pa mora biti vedno dovoljena."
    override var disableButton = "ONEMOGOČI"
    override var limitButton = "OMEJI"
    override var enableButton = "OMOGOČI"
    override var callBackLastCallerLabel = "Pokliči nazaj zadnjega klicatelja"
    override var appearanceLabel = "Videz"
    override var microphoneMutedLabel = "Mikrofon utišan"
    override var microphoneOnLabel = "Mikrofon vklopljen"
    override var ringerMutedLabel = "Zvonjenje utišano"
    override var ringerOnLabel = "Zvonjenje vklopljeno"
    override var newFeatureLabel = "Nova funkcija"
    override var darkModeAvailableText = "Temni način je zdaj na voljo."
    override var tryItLabel = "Preizkusite!"
    override var showCallInfoLabel = "Prikaži informacije o klicu"
    override var enableCallInfoPrompt = "Omogočite informacije o klicu za prihodnje klice"
    override var brokenCloudsLabel = "Pretrgana oblačnost"
    /**
     * Labels ending in a space, here and below, rely on it to separate them from the value that
     * follows.
     */
    override var rainChanceLabel = "Možnost dežja "
    override var clearSkyLabel = "Jasno nebo"
    override var currentWeatherLabel = "Trenutno vreme"
    override var dailyForecastLabel = "Dnevna napoved"
    override var enableLabel = "Omogoči"
    override var feelsLikeLabel = "Občuti se kot: "
    override var fewCloudsLabel = "Rahlo oblačno"
    override var hourlyForecastLabel = "Urna napoved"
    override var humidityLabel = "Vlažnost "
    override var mistLabel = "Meglica"
    override var pressureLabel = "Zračni tlak "
    override var rainLabel = "Dež"
    override var scatteredCloudsLabel = "Razpršeni oblaki"
    override var showerLabel = "Ploha"
    override var snowLabel = "Sneg"
    override var sunriseLabel = "Sončni vzhod "
    override var sunsetLabel = "Sončni zahod "
    override var thunderstormLabel = "Nevihta"
    override var windLabel = "Veter "
    override var detailedWeatherPrompt = "Omogočite lahko tudi podrobne vremenske informacije za svojo trenutno lokacijo."
    override var confirmLabel = "Potrdi"
}
