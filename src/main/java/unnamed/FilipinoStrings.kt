/*
 * Supplies Filipino text by extending LocaleStrings.StringResources and assigning its inherited
 * string properties in one init block, so constructing the class yields a filled-in set. Several
 * texts contain literal tokens such as ###, ##1, #APP_NAME, app_name, xxx, XXX, XX:XX, YY:YY and
 * %s, and a translation has to keep each one exactly as written. Some texts end in a colon or a
 * space so that a value can follow them directly. The same wording is often assigned to several
 * separate properties, so each one has to be edited on its own.
 */
package unnamed

/**
 * The class declares no members of its own. The superclass constructor runs first, so any property
 * this init block does not assign keeps whatever value the superclass gives it.
 */
class FilipinoStrings : LocaleStrings.StringResources() {
    /**
     * Each statement assigns a different property, so their order does not matter. Removing a line
     * makes that property fall back to the superclass value.
     */
    init {
        performancePreferencesUsed =
            "Ginamit namin ang iyong mga preperensya sa app para mabigyan ka ng mas mahusay na performance"
        settingsUpdated = "Na-update ang mga setting para mabigyan ka ng mas mahusay na performance"
        eulaRequired = "Nangangailangan ang setting na ito ng pagtanggap ng EULA"
        missingPermission = "Kulang ng Pahintulot"
        leave = "Umalis"
        cancel = "I-cancel"
        // The four ### markers form two pairs, one around each named document, and the text
        // between each pair is the phrase they enclose. A translation must keep both pairs intact
        // and in order.
        privacyAndEulaPrompt =
            "Mangyaring tanggapin ang aming ###Patakaran sa Privacy### at ###End User License Agreement###"
        thisCall = "Tawag na ito"
        cantTalkNow = "Pasensya na, hindi akong pwedeng makipag-usap sa ngayon"
        canICallLater = "Pwede ba kitang tagawan sa ibang pagkakataon?"
        onMyWay = "Paparating na ako"
        writePersonalMessage = "Magsulat ng personal na mensahe"
        remindMeAbout = "Paalalahanan mo ako tungkol sa ..."
        messageSent = "Ipinadala ang mensahe"
        searchNumber = "Maghanap ng Numero"
        recent = "Kamakailan"
        createReminder = "Gumawa ng Bagong Paalala"
        save = "I-save"
        ok = "OK"
        quoteOfDay = "Quote para sa araw na ito"
        duration = "Tagal"
        privateNumber = "Pribadong numero"
        incomingCall = "Papasok na tawag"
        adPersonalization = "Personalisasyon ng ad"
        loading = "Naglo-load..."
        settingsCall = "Mga Setting - Tawag"
        accept = "Tinatanggap ko"
        appUpdatedPrompt =
            "In-update ang app_name \u2013 mangyaring tanggapin ang Patakaran sa Privacy at EULA."
        realTimeCallInfo = "Impormasyon ng real-time call"
        aftercallRequiresOther =
            "Ang aftercall ay maaari lang maging aktibo sa naka-activate na isang ibang feature ng aftercall."
        aftercallPermissionsPrompt =
            "Upang i-enable ang mga function ng aftercall dapat ibigay ang lahat ng pahintulot. Gusto mo bang baguhin ang mga setting para sa pahintulot?"
        overlayPermissionPrompt =
            "Upang magamit ang libreng feature na aftercall, dapat kaming humingi ng pahintulot para sa overlay. Pagkatapos ma-enable ang pahintulot, pindutin lang ang bumalik"
        freeAftercall = "Libreng aftercall"
        // The escaped quotes put literal double quotes around the setting name. This hint and the
        // next two differ only in that quoted name, so a change to the shared sentence has to be
        // repeated in all three and in protectedAppsHint.
        autostartHint =
            "Isang pahabol! Mag-scroll pababa sa app na ito at paganahin ang \"Autostart\" sa mga setting, upang gumana nang maayos ang app."
        startupAppsHint =
            "Isang pahabol! Mag-scroll pababa sa app na ito at paganahin ang \"Mga Startup app\" sa mga setting, upang gumana nang maayos ang app."
        autoLaunchHint =
            "Isang pahabol! Mag-scroll pababa sa app na ito at paganahin ang \"Auto Launch\" sa mga setting, upang gumana nang maayos ang app."
        protectedAppsHint = "Isang pahabol! Mangyaring idagdag ang app na ito sa \"Mga protektadong app\" sa mga setting, upang gumana nang maayos ang app."
        // #APP_NAME appears here and in the two setup messages below, and it has to keep its
        // leading # and capitals in every one.
        getMostOutOfApp = "Sulitin ang #APP_NAME"
        completeSetup = "Kumpletuhin ang Pag-setup"
        setupRequiredMessage =
            "Hindi matutukoy ng #APP_NAME at tulungan protektahan ka mula sa mga spam caller kung hindi mo kukumpletuhin ang pag-set up ng app."
        activate = "I-activate"
        enableSettingsMessage =
            "Hindi matutukoy ng #APP_NAME at tulungan protektahan ka mula sa mga spam caller kung hindi mo i-enable ang mga setting."
        callLogPermissionInfo =
            "Sa pamamagitan ng pagpapahintulot sa permisong ito magkakaroon ng access ang app sa Log ng Tawag ng telepono mo upang matukoy ang mga numero."
        proceed = "Magpatuloy"
        goodMorning = "Magandang umaga"
        goodAfternoon = "Magandang hapon"
        goodEvening = "Magandang gabi"
        addCallerToContacts = "Idagdag ang tumatawag sa iyong mga contact"
        // XX:XX and YY:YY are two distinct tokens, one for each time, so they must stay different
        // from each other for the two times to be told apart.
        sunTimes = "Ngayong araw, sisikat ang araw nang XX:XX at lulubog nang YY:YY"
        summary = "Buod"
        lastCall = "Huling tawag"
        editContact = "I-edit ang contact"
        licenses = "Mga lisensiya"
        // These seven texts share the lowercase token xxx and each ends with a colon and a space,
        // so a number appended directly reads with a gap: appending 3 gives "...ngayong araw: 3".
        callsWithXxxToday = "Bilang ng mga tawag kay xxx ngayong araw: "
        callsWithXxxThisWeek = "Bilang ng mga tawag kay xxx sa linggong ito: "
        callsWithXxxThisMonth = "Bilang ng mga tawag kay xxx sa buwang ito: "
        minutesWithXxxToday = "Mga minutong itinawag kay xxx ngayong araw: "
        minutesWithXxxThisWeek =
            "Mga minutong itinawag kay xxx sa linggong ito: "
        minutesWithXxxThisMonth =
            "Mga minutong itinawag kay xxx sa buwang ito: "
        minutesWithXxxTotal = "Mga minutong itinawag kay xxx sa kabuuan: "
        spamCaller = "Spam na tumatawag"
        spamCallerUpper = "Spam na tumatawag"
        searchResult = "Resulta sa paghahanap"
        unknownContact = "Hindi kilalang contact"
        setReminder = "I-set ang paalala"
        searchOnGoogle = "Maghanap sa Google"
        warnFriends = "Balaan ang iyong mga kaibigan"
        unansweredCall = "Hindi sinagot na tawag"
        identifyContact = "Makilala ang contact"
        enterName = "Ilagay ang pangalan"
        // cancelTitle, cancelLabel and cancelDialog hold the same wording, while cancel uses a
        // different one. Each is its own literal, so changing one leaves the others as they are.
        cancelTitle = "Kanselahin"
        // The token here is the same three-character ### as in privacyAndEulaPrompt and
        // spamShareMessage, but it appears once rather than in pairs.
        callBackPrompt = "Tawagan muli ###"
        avoidSpamCalls = "Iwasan ang mga Spam na Tawag"
        // The text has one ### token and a blank line made by the two \n escapes. It ends in a
        // colon and a space, which separate whatever is appended after it.
        spamShareMessage =
            "Kumusta, gusto ko lang ipaalam sa iyo na nakakatanggap ako ng spam na tawag mula sa numerong ito: ### \n\nKung gusto mong makatanggap ng mga alerto sa spam, i-download ang app na ito ng may caller ID: "
        pickTime = "Pumili ng oras"
        fiveMinutes = "5 minuto"
        thirtyMinutes = "30 minuto"
        oneHour = "1 oras"
        customTime = "Custom na oras"
        cantTalkCallLater = "Hindi makakausap ngayon, tatawagan kita mamaya"
        cantTalkTextMe = "Hindi makakausap ngayon, i-text mo ako"
        onMyWayEllipsis = "Paparating na ako\u2026"
        customMessage = "Custom na mensahe"
        sms = "SMS"
        dismiss = "I-dismiss"
        privateNumberEllipsis = "Pribadong numero..."
        searchingEllipsis = "Naghahanap..."
        // noAnswerShort and noAnswer hold identical wording, as do searchingEllipsis and searching
        // further down. They are assigned separately.
        noAnswerShort = "Walang sagot"
        saveContact = "I-save"
        // ##1 has two # signs followed by a digit, so it is a different token from ###.
        missedCallLabel = "Hindi nasagot na tawag noong: ##1"
        contactSaved = "Na-save ang contact"
        sendButton = "Ipadala"
        writeReviewOptional = "Magsulat ng review (opsyonal)"
        writeReview = "Magsulat ng review"
        rateCompany = "I-rate ang kumpanyang ito"
        missedCall = "Hindi nasagot na tawag"
        completedCall = "Nakumpleto ang tawag"
        noAnswer = "Walang sagot"
        identifyCallers =
            "Kilalanin ang mga tumatawag - kahit ang mga wala sa iyong listahan ng contact."
        version = "Bersyon"
        // %s is a Java format specifier. If this string goes through String.format, it consumes
        // exactly one argument, and any literal percent sign added to the translation would have
        // to be written as %%.
        welcomeTo = "Welcome sa %s"
        goToApp = "Pumunta sa app"
        helpIdentifyNumber = "Tulungan ang iba pa na makilala ang numerong ito"
        thanksForHelp = "Salamat sa pagtulong!"
        // submit holds the uppercase form of the save wording, as do deleteButton, disableButton,
        // limitButton and enableButton, while save and saveContact hold the same lowercase text.
        submit = "I-SAVE"
        overlayPermission = "Pahintulot para sa Overlay"
        okay = "Okay"
        neverAskAgain = "Huwag nang tanungin muli"
        deleteButton = "TANGGALIN"
        callInfoAfterUnknownCall =
            "Impormasyon ng tawag matapos ang tawag na mula sa isang numero na wala sa listahan ng iyong contact, na may maraming opsyon upang mapangasiwaan ang impormasyon ng contact."
        adPersonalizationTitle = "Pag-personalize ng Ad"
        // The \n\n escapes split the text into two paragraphs with a blank line between them.
        // dismissConfirm below uses a single \n, and limitSensitiveWarning uses \n\n again.
        callInfoFeatureDescription =
            "Nagpapakita ang mahusay na feature na ito ng impormasyon ukol sa tumatawag na wala sa listahan ng contact mo. Magkakaroon ka rin ng maraming opsyon upang madaling mapangasiwaan ang impormasyon ng contact. \n\nKapag hindi pinagana ang magandang feature na ito, hindi mo makikita ang kapaki-pakinabang na impormasyon."
        // proceed, proceedButton and continueButton all hold the same word, each as a separate
        // literal.
        proceedButton = "Magpatuloy"
        keepIt = "Panatilihin ito"
        dismissConfirm = "Sigurado ka ba? \nHindi mo makikita ang anumang impormasyon ng tumatawag."
        callInfoFeatureSummary =
            "Ang mahusay na feature na ito ay nagbibigay sa iyo ng impormasyon ukol sa sinumang tumatawag sa iyo, at tumutulong ito sa iyong maiwasan ang mga spam caller"
        settings = "Mga Setting"
        alwaysShowCallInfo = "Laging ipakita impormasyon ng tawag"
        callInfoSettings = "Mga setting ng impormasyon ng tawag"
        missedCallTitle = "Di-nasagot na tawag"
        callInfoAfterMissed =
            "Impormasyon ng tawag matapos di-nasagot ang tawag, na may maraming opsyon upang mapangasiwaan ang impormasyon ng contact."
        completedCallTitle = "Nakumpletong pagtawag"
        callInfoAfterCompleted =
            "Impormasyon ng tawag matapos makumpleto ang pagtawag, na may maraming opsyon upang mapangasiwaan ang impormasyon ng contact."
        noAnswerTitle = "Walang sumasagot"
        callInfoAfterUnanswered =
            "Impormasyon ng tawag matapos ng hindi nasagot ang tawag, na may maraming opsyon upang mapangasiwaan ang impormasyon ng contact."
        unknownCallerTitle = "Hindi Kilalang tumatawag"
        other = "Iba pa"
        // This is the same wording as deleteDataAndContent further down, assigned as a separate
        // literal.
        deleteDataAndContentLabel = "I-delete ang iyong data at nilalaman"
        customizeAdPersonalization = "Ipasadya ang Pag-personalize ng Ad?"
        adPersonalizationContinue =
            "Sa pagpapatuloy, maaari mong ipasadya ang iyong mga preperensya para sa personalized na ad."
        cancelLabel = "Kanselahin"
        continueButton = "Magpatuloy"
        about = "Tungkol Sa"
        readTermsPrompt = "Basahin ang mga patakaran sa paggamit at privacy"
        licensesLink = "Mga Lisensya"
        reportIssues = "Iulat ang isyu"
        emailIssue = "Email ukol sa isyu"
        emailIssueInfo =
            "Sa pagpapatuloy, dadalhin ka sa iyong mail, kung saan nakalakip ang data file."
        crashDataDescription =
            "Naglalaman ang file na ito ng data ng pag-crash na may kaugnayan sa isyu sa application mo. Ginagamit lamang ang nakolektang data para ipaalam sa amin ang mga pag-crash sa iyong application upang maanalisa ng aming mga developer ang mga dahilan ng error at ayusin ang anumang magiging isyu sa mga update sa hinaharap. Ang file ay hindi tumutukoy, sa anumang paraan, sa mga user o mangongolekta ng anumang personal na impormasyon at gagamitin lamang ito para resolbahin ang mga naiulat na isyu."
        crashReportConsent =
            "Sa pagpapatuloy kinukumpirma mo na sumasang-ayon kang magkaroon ng walang limit na karapatan ang serbisyong ito upang mangolekta ng pag-uulat ng data ng pag-crash para sa mga layuning nabanggit sa itaas."
        noTitle = "Walang pamagat"
        today = "Ngayon"
        tomorrow = "Bukas"
        messages = "Mga Mensahe"
        sendMail = "Magpadala ng Mail"
        calendar = "Kalendaryo"
        web = "Web"
        weatherDataProvider = "Ang data ng panahon ay hatid ng OpenWeather"
        latestNews = "Mga Pinakabagong Balita"
        weatherForecast = "Lagay ng Panahon"
        seeFullArticle = "Tingnan ang buong artikulo"
        justNow = "ngayon lang"
        minuteAgo = "isang minuto na ang nakakaraan"
        // Uppercase XXX marks the count in minutesAgo, hoursAgo and daysAgo. The one-unit forms
        // minuteAgo and hourAgo spell the number out and carry no token. XXX is a different string
        // from the lowercase xxx in the call statistics.
        minutesAgo = "XXX minuto na ang nakakaraan"
        hourAgo = "isang oras na ang nakakaraan"
        hoursAgo = "XXX oras na ang nakakaraan"
        yesterday = "kahapon"
        daysAgo = "XXX araw na ang nakakaraan"
        darkMode = "Dark mode"
        darkModeDescription =
            "Magpalit sa pagitan ng dark at light mode para sa screen ng impormasyon ng tawag."
        searching = "Naghahanap..."
        deleteDataSucceeded = "Matagumpay na nabura ang data!"
        deleteDataFailed = "Nabigo ang pagbura ng data. Subukan muli mamaya"
        reminder = "Paalala"
        settingsAppearance = "Mga Setting - Hitsura"
        cannotCallNumber = "Hindi matatawagan ang numerong ito"
        // The one-minute wait is written into the text itself with no token, so a different wait
        // requires editing this literal.
        searchLimitReached =
            "Naabot na ang limit ng paghahanap, mangyaring subukan muli pagkatapos ng 1 minuto"
        shareExperience = "Ibahagi ang iyong karanasan"
        cancelDialog = "Kanselahin"
        // The text ends with a colon and a space so that an appended error text is separated from
        // it. doYouWantToCall likewise ends in a space before whatever follows.
        smsFailedError = "Nabigong maipadala ang SMS. Error: "
        favourite = "Paborito"
        doYouWantToCall = "Gusto mo bang tawagan si "
        deleteDataAndContent =
            "I-delete ang iyong data at nilalaman"
        personalDataSharingDisabled = "Naka-disable ang pagbabahagi ng iyong personal na data."
        sensitiveDataLimited =
            "Nalimitahan na ang paggamit ng iyong sensitibong data"
        sensitiveDataEnabled =
            "Na-enable na ang paggamit ng iyong sensitibong data"
        deleteConfirmation =
            "Sigurado ka ba? Kung magpapatuloy ka, made-delete ang lahat ng data at nilalaman. Hindi na namin mabibigyan ka ng aming mga serbisyo, upang makapagpatuloy na gamitin ang app kakailanganin mong mag-reoptin."
        disableSharingWarning =
            "Sa pag-disable ng pagbabahagi ng iyong personal na impormasyon, nililimitahan mo ang ilan sa mga libreng serbisyo at nilalaman ng app na ito."
        limitSensitiveWarning =
            "Sa paglimita sa paggamit ng sensitibong data, nililimitahan mo ang ilan sa mga libreng serbisyo at nilalaman ng app. \n\nMaaari mong baguhin ang iyong mga setting ng lokasyon ayon sa iyong kagustuhan."
        enableSensitiveDataQuestion = "I-enable ang paggamit ng sensitibong data?"
        locationPermissionRequirement =
            "Upang magamit ang feature ng lokasyon ng app, kailangang ma-enable ang parehong access sa sensitibong data at ang tumpak na lokasyon ay kailangang payagan sa lahat ng oras."
        disableButton = "I-DISABLE"
        limitButton = "LIMITAHAN"
        enableButton = "I-ENABLE"
        callBackLastCaller = "Tawagan muli ang huling tumawag"
        appearance = "Hitsura"
        microphoneMuted = "Naka-mute ang mikropono"
        microphoneUnmuted = "Naka-unmute ang mikropono"
        ringtoneMuted = "Naka-mute ang ringtone"
        ringtoneUnmuted = "Naka-unmute ang ringtone"
        newFeature = "Bagong feature"
        darkModeAvailable =
            "Available na ang dark mode."
        tryIt = "Subukan mo!"
        seeCallInfo = "Tingnan ang impormasyon ng tawag"
        enableCallInfoFuture = "I-enable ang impormasyon ng tawag para sa mga tawag sa hinaharap"
        // Among the weather texts, chanceOfRain, humidity, pressure, sunrise, sunset and wind end
        // with a space and feelsLike with a colon and a space. Condition names such as clearSky or
        // rain have no trailing space.
        brokenClouds = "Puwang-puwang na ulap"
        chanceOfRain = "Posibilidad ng ulan "
        clearSky = "Maaliwalas na langit"
        currentWeather = "Kasalukuyang Panahon"
        dailyForecast = "Pang-araw-araw na Forecast"
        enable = "I-enable"
        feelsLike = "Pakiramdam: "
        fewClouds = "Kaunting ulap"
        hourlyForecast = "Oras-oras na Forecast"
        humidity = "Halumigmig "
        mist = "Ambon"
        pressure = "Presyon "
        rain = "Ulan"
        scatteredClouds = "Nakakalat na ulap"
        showerRain = "Ambunan"
        snow = "Snow"
        sunrise = "Pagsikat ng araw "
        sunset = "Paglubog ng araw "
        thunderstorm = "Bagyong may kulog"
        wind = "Hangin "
        detailedWeatherInfo =
            "Maaari mo ring i-enable ang detalyadong impormasyon ng panahon para sa iyong kasalukuyang lokasyon."
        // This is the last assignment, and the init block completes before the constructor
        // returns, so every property above is set before any caller can read it.
        confirm = "Kumpirmahin"
    }
}
