/*
 * Supplies the Slovenian text set by subclassing LocaleStrings.StringResources and filling its
 * fields in a single init block. Every entry is a plain string assignment, so the texts are in
 * place once construction finishes. Several texts carry placeholder tokens as literal characters
 * (###, #APP_NAME, app_name, xxx, XXX, XX:XX, YY:YY, ##1, %s), and many labels end in a space or
 * in a colon and a space. A translation edit should keep those characters exactly as written.
 */
package unnamed

/**
 * Any base-class field not assigned in init keeps whatever value the base class gives it.
 */
class SlovenianStrings : LocaleStrings.StringResources() {
    /**
     * Runs after the superclass constructor, so these assignments replace any base values for the
     * same fields.
     */
    init {
        leave = "Pustite"
        cancel = "Prekliči"
        // Two ### pairs each wrap a phrase inside the sentence. The markers are plain characters
        // in the string and must stay paired.
        privacyAndEulaPrompt = "Sprejmite naš ###Pravilnik o zasebnosti### in ###licenčno pogodbo za končne uporabnike###"
        thisCall = "Ta klic"
        cantTalkNow = "Žal trenutno ne morem govoriti"
        canICallLater = "Te lahko pokličem pozneje?"
        onMyWay = "Sem že na poti"
        writePersonalMessage = "Napišite osebno sporočilo"
        remindMeAbout = "Opomni me na ..."
        messageSent = "Sporočilo je poslano"
        searchNumber = "Iskanje številke"
        recent = "Nedavno"
        createReminder = "Ustvari nov opomnik"
        save = "Shrani"
        // Several fields hold identical text but are set separately, so a wording change has to be
        // repeated in each: ok and okay; cancel, cancelTitle, cancelLabel and cancelDialog; save
        // and saveContact; noAnswerShort, noAnswer and noAnswerTitle; missedCall and
        // missedCallTitle; licenses and licensesLink; loading, searchingEllipsis and searching.
        ok = "V redu"
        quoteOfDay = "Misel dneva"
        duration = "Trajanje"
        privateNumber = "Zasebna številka"
        incomingCall = "Dohodni klic"
        adPersonalization = "Personalizacija oglasa"
        loading = "Nalaganje ..."
        settingsCall = "Nastavitve – klic"
        // accept ends with a full stop, unlike the other button labels.
        accept = "Sprejmem."
        // app_name here is literal text inside the sentence, a different token from the #APP_NAME
        // used in the setup prompts.
        appUpdatedPrompt = "Aplikacija app_name je bila posodobljena – sprejmite posodobljeno Politiko zasebnosti in EULA."
        realTimeCallInfo = "Informacije o klicu v realnem času"
        aftercallRequiresOther = "Naknadni klic je lahko aktiven samo z vsaj eno drugo aktivirano funkcijo naknadnega klica."
        aftercallPermissionsPrompt = "Če želite omogočiti funkcije naknadnega klica, morate odobriti vsa dovoljenja. Ali želite spremeniti nastavitve dovoljenj?"
        overlayPermissionPrompt = "Če želite uporabljati brezplačno funkcijo naknadnega klica, morate odobriti dovoljenje za prekrivanje. Ko ste ga odobrili, samo pritisnite nazaj."
        freeAftercall = "Brezplačni naknadni klic"
        // autostartHint and autoLaunchHint get identical text, and startupAppsHint differs from
        // them only in the quoted phrase. The inner quotes are escaped with backslashes.
        autostartHint = "Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Samodejni zagon\", da lahko aplikacija deluje tako kot mora."
        startupAppsHint = "Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Zagonske aplikacije\", da lahko aplikacija deluje tako kot mora."
        autoLaunchHint = "Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Samodejni zagon\", da lahko aplikacija deluje tako kot mora."
        protectedAppsHint = "Še nekaj! V nastavitvah dodajte to aplikacijo med \"Zaščitene aplikacije\", da lahko deluje tako kot mora."
        // #APP_NAME appears in this prompt and in the next two as a literal token inside the
        // sentence.
        getMostOutOfApp = "Pridobite največ iz #APP_NAME"
        completeSetup = "Zaključi nastavitev"
        setupRequiredMessage = "#APP_NAME ne more pomagati pri prepoznavanju neželenih klicateljev, če ne zaključite nastavitve aplikacije."
        activate = "Aktiviraj"
        enableSettingsMessage = "#APP_NAME ne more pomagati prepoznati in vas zaščititi pred neželenimi klicatelji, če ne omogočite nastavitev."
        callLogPermissionInfo = "S tem, ko omogočite dovoljenje, bo imela aplikacija dostop do vašega Dnevnika klicev za prepoznavanje številk."
        proceed = "Nadaljujte"
        goodMorning = "Dobro jutro"
        goodAfternoon = "Dober dan"
        goodEvening = "Dober večer"
        addCallerToContacts = "Dodaj klicatelja v stike"
        // Holds two time tokens, XX:XX and YY:YY, as literal text.
        sunTimes = "Danes bo sonce vzšlo ob XX:XX in zašlo ob YY:YY"
        summary = "Povzetek"
        lastCall = "Zadnji klic"
        editContact = "Uredi stik"
        deleteDataAndContent = "Izbriši svoje podatke in vsebino"
        deleteConfirmation = "Ste prepričani? Če nadaljujete, bodo vsi podatki in vsebina izbrisani. Naše storitve vam ne bodo več na voljo, za nadaljevanje uporabe aplikacije morate privoliti v sodelovanje."
        deleteButton = "IZBRIŠI"
        licenses = "Licence"
        // Each of these seven statistics labels carries the lowercase token xxx and ends with a
        // colon followed by a trailing space.
        callsWithXxxToday = "Število klicev z xxx danes: "
        callsWithXxxThisWeek = "Število klicev z xxx ta teden: "
        callsWithXxxThisMonth = "Število klicev z xxx ta mesec: "
        minutesWithXxxToday = "Število klicanih minut z xxx danes: "
        minutesWithXxxThisWeek = "Število klicanih minut z xxx ta teden: "
        minutesWithXxxThisMonth = "Število klicanih minut z xxx ta mesec: "
        minutesWithXxxTotal = "Skupno število klicanih minut z xxx: "
        // spamCallerUpper and spamCaller differ only in the letter case of the first word.
        spamCallerUpper = "NEŽELEN klicatelj"
        spamCaller = "Neželen klicatelj"
        searchResult = "Rezultati iskanja"
        unknownContact = "Neznan stik"
        setReminder = "Nastavi opomnik"
        searchOnGoogle = "Poišči na Googlu"
        warnFriends = "Opozori prijatelje"
        unansweredCall = "Neodgovorjen klic"
        identifyContact = "Prepoznaj stik"
        enterName = "Vnesi ime"
        cancelTitle = "Prekliči"
        // Holds a single ### token rather than a pair.
        callBackPrompt = "Vrni klic ###"
        avoidSpamCalls = "Izogni se neželenim klicem"
        // Holds a ### token, a space before the first colon, two escaped newlines and a trailing
        // space after the final colon.
        spamShareMessage = "Zdravo, želel sem te obvestiti, da prejemam neželene klice za številko : ### \n\nČe želiš prejemati opozorila o neželenih številkah, prenesite to aplikacijo z ID klicatelja: "
        pickTime = "Izberi čas"
        // The durations are fixed text with the numbers written in; nothing here formats them.
        fiveMinutes = "5 minut"
        thirtyMinutes = "30 minut"
        oneHour = "1 ura"
        customTime = "Poljubni čas"
        cantTalkCallLater = "Trenutno ne morem govoriti, te pokličem nazaj."
        cantTalkTextMe = "Trenutno ne morem govoriti, pošlji sporočilo"
        onMyWayEllipsis = "Prihajam ..."
        customMessage = "Poljubno sporočilo"
        sms = "SMS"
        dismiss = "Spusti"
        privateNumberEllipsis = "Zasebna številka ..."
        searchingEllipsis = "Iskanje ..."
        noAnswerShort = "Ni odgovora"
        saveContact = "Shrani"
        // Uses the token ##1, which is distinct from the ### tokens.
        missedCallLabel = "Neodgovorjen klic: ##1"
        contactSaved = "Kontakt shranjen"
        sendButton = "Pošlji"
        writeReviewOptional = "Napiši recenzijo (opcijsko)"
        writeReview = "Napiši recenzijo"
        rateCompany = "Oceni podjetje"
        missedCall = "Zgrešen klic"
        completedCall = "Klic zaključen"
        noAnswer = "Ni odgovora"
        identifyCallers = "Identifikacija klica - tudi kontaktov, ki jih nimate na seznamu."
        version = "Različica"
        // %s is a Java format specifier, so this string fits String.format with one argument. A
        // literal percent sign added here would have to be written as %% in that case.
        welcomeTo = "Dobrodošli v aplikaciji %s"
        goToApp = "Pojdi v aplikacijo"
        helpIdentifyNumber = "Pomagajte drugim, da prepoznajo to številko"
        thanksForHelp = "Hvala za pomoč!"
        submit = "SHRANI"
        okay = "V redu"
        overlayPermission = "Dovoljenje za prekrivanje"
        neverAskAgain = "Ne vprašaj več"
        callInfoAfterUnknownCall = "Informacije o klicu po klicu s številke, ki je ni na vašem seznamu stikov, z več možnostmi upravljanja kontaktnih podatkov"
        adPersonalizationTitle = "Osebna prilagoditev oglasov"
        // The escaped \n\n splits the text into two paragraphs, while dismissConfirm uses a single
        // \n.
        callInfoFeatureDescription = "Ta odlična funkcija vam bo prikazala informacije o klicatelju, ki ni na vašem seznamu stikov. Na voljo boste imeli tudi številne možnosti za upravljanje kontaktnih podatkov. \n\nČe to odlično funkcijo ukinete, teh uporabnih informacij ne boste več videli."
        continueButton = "Nadaljuj"
        keepIt = "Obdrži"
        dismissConfirm = "Ste prepričani? \nVideli ne boste nobenih informacij o klicu."
        callInfoFeatureSummary = "Ta odlična funkcija vam zagotavlja informacije o katerikoli osebi, ki vas pokliče, in se vam pomaga izogniti neželenim klicem"
        settings = "Nastavitve"
        alwaysShowCallInfo = "Vedno prikaži informacije o klicu"
        callInfoSettings = "Nastavitve informacij o klicih"
        missedCallTitle = "Zgrešen klic"
        callInfoAfterMissed = "Podatki o klicu po zgrešenem klicu z več možnostmi za upravljanje kontaktnih podatkov."
        completedCallTitle = "Končan klic"
        callInfoAfterCompleted = "Podatki o klicu po končanem klicu z več možnostmi za upravljanje kontaktnih podatkov."
        noAnswerTitle = "Ni odgovora"
        callInfoAfterUnanswered = "Podatki o klicu po neodgovorjenem klicu z več možnostmi za upravljanje kontaktnih podatkov."
        unknownCallerTitle = "Neznani klicatelj"
        other = "Drugo"
        deleteDataAndContentLabel = "Izbrišite svoje podatke in vsebino"
        customizeAdPersonalization = "Prilagodi osebno prilagojene oglase?"
        adPersonalizationContinue = "Z nadaljevanjem lahko prilagodite nastavitve osebno prilagojenih oglasov."
        cancelLabel = "Prekliči"
        proceedButton = "Nadaljuj"
        about = "O tem"
        readTermsPrompt = "Preberite pogoje uporabe in zasebnosti"
        licensesLink = "Licence"
        reportIssues = "Sporoči težavo"
        emailIssue = "Sporoči težavo prek e-pošte"
        emailIssueInfo = "Z nadaljevanjem boste usmerjeni v svojo e-pošto, kjer bo priložena podatkovna datoteka."
        crashDataDescription = "Datoteka vsebuje podatke o zrušitvi, povezane s težavo v vaši aplikaciji. Zbrani podatki se uporabljajo samo za obveščanje o zrušitvah vaše aplikacije, da lahko naši razvijalci analizirajo razloge za napako in odpravijo morebitne težave v naslednjih posodobitvah. Datoteka na noben način ne identificira uporabnikov in ne zbira nobenih osebnih podatkov in bo uporabljena izključno za razrešitev sporočene težave."
        crashReportConsent = "Z nadaljevanjem potrjujete, da se strinjate, da ima ta storitev neomejene pravice zbiranja podatkov za poročanje o zrušitvah v zgoraj navedene namene."
        noTitle = "Brez naslova"
        today = "Danes"
        tomorrow = "Jutri"
        messages = "Sporočila"
        sendMail = "Pošlji pošto"
        calendar = "Koledar"
        web = "Splet"
        weatherDataProvider = "Podatke o vremenu zagotavlja OpenWeather"
        latestNews = "Najnovejše novice"
        weatherForecast = "Vremenska napoved"
        seeFullArticle = "Prikaži celoten članek"
        // justNow, yesterday and the ago forms start with a lowercase letter. minutesAgo, hoursAgo
        // and daysAgo use the uppercase token XXX, unlike the lowercase xxx in the call statistics
        // labels.
        justNow = "pravkar"
        minuteAgo = "pred minuto"
        minutesAgo = "pred XXX minutami"
        hourAgo = "pred uro"
        hoursAgo = "pred XXX urami"
        yesterday = "včeraj"
        daysAgo = "pred XXX dnevi"
        darkMode = "Temni način"
        darkModeDescription = "Preklapljajte med temnim in svetlim načinom za zaslon z informacijami o klicu."
        searching = "Iskanje ..."
        deleteDataSucceeded = "Izbris podatkov je uspel!"
        deleteDataFailed = "Izbris podatkov ni uspel. Poskusite znova pozneje"
        performancePreferencesUsed = "Uporabili smo vaše nastavitve aplikacije, da vam zagotovimo boljše delovanje"
        settingsUpdated = "Nastavitve so bile posodobljene, da vam zagotovimo boljše delovanje"
        eulaRequired = "Ta nastavitev zahteva sprejetje licenčne pogodbe EULA"
        missingPermission = "Manjkajoče dovoljenje"
        reminder = "Opomnik"
        settingsAppearance = "Nastavitve – videz"
        cannotCallNumber = "Te številke ni mogoče klicati"
        // The one-minute wait is written into the text rather than taken from a value.
        searchLimitReached = "Dosežena omejitev iskanj, poskusite znova čez 1 minuto"
        shareExperience = "Delite svojo izkušnjo"
        cancelDialog = "Prekliči"
        // smsFailedError and doYouWantToCall each end with a trailing space.
        smsFailedError = "Pošiljanje SMS-a ni uspelo. Napaka: "
        favourite = "Priljubljeno"
        doYouWantToCall = "Ali želite poklicati "
        personalDataSharingDisabled = "Deljenje vaših osebnih podatkov je onemogočeno."
        sensitiveDataLimited = "Uporaba vaših občutljivih podatkov je omejena"
        sensitiveDataEnabled = "Uporaba vaših občutljivih podatkov je omogočena"
        disableSharingWarning = "Z onemogočanjem deljenja osebnih podatkov omejujete nekatere brezplačne storitve in vsebino te aplikacije."
        limitSensitiveWarning = "Z omejitvijo uporabe občutljivih podatkov omejujete nekatere brezplačne storitve in vsebino aplikacije. \n\nNastavitve lokacije lahko prilagodite svojim željam."
        enableSensitiveDataQuestion = "Omogoči uporabo občutljivih podatkov?"
        locationPermissionRequirement = "Za uporabo funkcije lokacije v aplikaciji mora biti omogočen dostop do občutljivih podatkov, natančna lokacija pa mora biti vedno dovoljena."
        // These three action labels are written entirely in capitals.
        disableButton = "ONEMOGOČI"
        limitButton = "OMEJI"
        enableButton = "OMOGOČI"
        callBackLastCaller = "Pokliči nazaj zadnjega klicatelja"
        appearance = "Videz"
        // Muted and unmuted states have separate fields for the microphone and the ringtone.
        microphoneMuted = "Mikrofon utišan"
        microphoneUnmuted = "Mikrofon vklopljen"
        ringtoneMuted = "Zvonjenje utišano"
        ringtoneUnmuted = "Zvonjenje vklopljeno"
        newFeature = "Nova funkcija"
        darkModeAvailable = "Temni način je zdaj na voljo."
        tryIt = "Preizkusite!"
        seeCallInfo = "Prikaži informacije o klicu"
        enableCallInfoFuture = "Omogočite informacije o klicu za prihodnje klice"
        // The fields from brokenClouds to wind are set in alphabetical order of field name.
        // chanceOfRain, humidity, pressure, sunrise, sunset and wind end with a space, and
        // feelsLike ends with a colon and a space.
        brokenClouds = "Pretrgana oblačnost"
        chanceOfRain = "Možnost dežja "
        clearSky = "Jasno nebo"
        currentWeather = "Trenutno vreme"
        dailyForecast = "Dnevna napoved"
        enable = "Omogoči"
        feelsLike = "Občuti se kot: "
        fewClouds = "Rahlo oblačno"
        hourlyForecast = "Urna napoved"
        humidity = "Vlažnost "
        mist = "Meglica"
        pressure = "Zračni tlak "
        rain = "Dež"
        scatteredClouds = "Razpršeni oblaki"
        showerRain = "Ploha"
        snow = "Sneg"
        sunrise = "Sončni vzhod "
        sunset = "Sončni zahod "
        thunderstorm = "Nevihta"
        wind = "Veter "
        detailedWeatherInfo = "Omogočite lahko tudi podrobne vremenske informacije za svojo trenutno lokacijo."
        confirm = "Potrdi"
    }
}
