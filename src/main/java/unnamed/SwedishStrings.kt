/*
 * Supplies Swedish text for a shared set of string resources by subclassing
 * LocaleStrings.StringResources and overwriting its fields in an init block. The texts cover
 * call-screen actions, quick replies and reminders, weather labels, privacy, consent and
 * ad-personalization prompts, data deletion and crash reporting. Several values contain tokens
 * such as ###, #APP_NAME, app_name, xxx, XXX, ##1, XX:XX, YY:YY and %s, or trailing spaces and
 * newlines. Those characters are part of the stored value, so a translation has to keep them
 * exactly as they are.
 */
package unnamed

/**
 * Swedish values for the fields of LocaleStrings.StringResources. All of them are assigned in init,
 * so any field not set here keeps the value the base class gives it.
 */
class SwedishStrings : LocaleStrings.StringResources() {
    /**
     * The init block runs after the LocaleStrings.StringResources constructor and its initializers
     * have finished, so these assignments replace the base values. Code inside the base
     * constructor that reads a field still sees the base value and not the Swedish one. The
     * assignments do not depend on one another, so their order changes no result.
     */
    init {
        // Each name on the left has to be a settable property of the base class, or the line fails
        // to compile; only the quoted text is Swedish.
        performancePreferencesUsed = "Vi har använt dina app-preferenser för att ge dig bättre prestanda"
        settingsUpdated = "Inställningarna har uppdaterats för att ge dig bättre prestanda"
        eulaRequired = "Den här inställningen kräver att du godkänner EULA"
        missingPermission = "Tillstånd saknas"
        leave = "Lämna"
        // cancel, cancelTitle, cancelDialog and cancelLabel all get Avbryt, ok and okay both get
        // OK, and proceed, continueButton and proceedButton all get Fortsätt; each is a separate
        // field, so changing one leaves the others unchanged.
        cancel = "Avbryt"
        // Each of the two linked phrases sits between a pair of ### markers, four markers in all;
        // when the wording changes, the markers should stay in place around the new phrases.
        privacyAndEulaPrompt = "Godkänn vår ###integritetspolicy### och ###slutanvändaravtal###"
        thisCall = "Det här samtalet"
        cantTalkNow = "Tyvärr kan jag inte prata just nu"
        canICallLater = "Kan jag ringa dig senare?"
        onMyWay = "Jag är på väg"
        writePersonalMessage = "Skriv ett personligt meddelande"
        remindMeAbout = "Påminn mig om..."
        messageSent = "Meddelande skickats"
        searchNumber = "Sök nummer"
        recent = "Senaste"
        createReminder = "Skapa ny påminnelse"
        save = "Spara"
        ok = "OK"
        quoteOfDay = "Dagens citat"
        duration = "Varaktighet"
        privateNumber = "Privat nummer"
        incomingCall = "Inkommande samtal"
        adPersonalization = "Personanpassning av reklam"
        loading = "Laddar..."
        settingsCall = "Inställningar - Samtal"
        accept = "Jag godkänner"
        // This text writes its name token as lowercase app_name, while getMostOutOfApp,
        // setupRequiredMessage and enableSettingsMessage use #APP_NAME, so a replacement that
        // searches for one spelling leaves the other untouched.
        appUpdatedPrompt = "app_name har uppdaterats. Vänligen godkänn den uppdaterade integritetspolicyn och slutanvändaravtalet."
        realTimeCallInfo = "Realtidsinformation om samtal"
        aftercallRequiresOther = "Aftercall kan endast vara aktiverat när minst en annan Aftercall-funktion är aktiverad."
        aftercallPermissionsPrompt =
            "För att aktivera Aftercall-funktioner måste alla behörigheter ges. Vill du ändra behörighetsinställningarna?"
        overlayPermissionPrompt =
            "För att kunna använda den kostnadsfria Aftercall-funktionen måste vi be om överläggsbehörigheten. Klicka på bakåtknappen efter att ha gett den behörigheten."
        freeAftercall = "Gratis Aftercall"
        // The escaped \" puts literal double quotes around the setting name, and autostartHint,
        // startupAppsHint and autoLaunchHint differ only in that quoted name.
        autostartHint =
            "En sak till! Scrolla ner till den här appen i dina inställningar och aktivera \"Autostart\" för att appen ska fungera så bra som möjligt."
        startupAppsHint =
            "En sak till! Scrolla ner till den här appen i dina inställningar och aktivera \"Startappar\" för att appen ska fungera så bra som möjligt."
        autoLaunchHint =
            "En sak till! Scrolla ner till den här appen i dina inställningar och aktivera \"Starta automatiskt\" för att appen ska fungera så bra som möjligt."
        protectedAppsHint =
            "En sak till! Lägg till den här appen som \"skyddad app\" i inställningarna för att den ska fungera så bra som möjligt."
        // The #APP_NAME token follows the word app here, so after replacement the text reads app
        // followed by the name.
        getMostOutOfApp = "Få ut det mesta av app #APP_NAME"
        completeSetup = "Slutför konfiguration"
        setupRequiredMessage =
            "#APP_NAME kan inte identifiera eller hjälpa till att skydda dig mot spam-samtal om du inte genomför konfigurationen av appen."
        activate = "Aktivera"
        enableSettingsMessage =
            "#APP_NAME kan inte identifiera eller hjälpa till att skydda dig mot spam-samtal om du inte aktivera inställningarna."
        callLogPermissionInfo =
            "Genom att ge denna behörighet kommer appen att ha åtkomst till din telefons Samtalslogg för att kunna identifiera nummer."
        proceed = "Fortsätt"
        goodMorning = "God morgon"
        goodAfternoon = "God eftermiddag"
        goodEvening = "God kväll"
        addCallerToContacts = "Lägg till uppringaren i dina kontakter"
        // Two different tokens appear: XX:XX after the sunrise wording and YY:YY after the sunset
        // wording. Because they differ, each time can be substituted separately, and replacing
        // XX:XX leaves YY:YY untouched.
        sunTimes = "Idag går solen upp kl. XX:XX och ner YY:YY"
        summary = "Översikt"
        lastCall = "Senaste samtalet"
        editContact = "Redigera kontakt"
        deleteDataAndContent = "Radera dina data och ditt innehåll"
        deleteConfirmation =
            "Är du säker? Om du fortsätter kommer all information och allt innehåll att ras bort. Vi kommer inte längre att kunna erbjuda dig våra tjänster. För att fortsätta använda appen måste du aktivera igen."
        // The capitals in RADERA, SPARA, INAKTIVERA, BEGRÄNSA and AKTIVERA are part of the
        // literals themselves, while save and saveContact hold the mixed-case Spara.
        deleteButton = "RADERA"
        licenses = "Licenser"
        // These seven prefixes use a lowercase xxx token for the other party and end with a colon
        // and a space, so a count or a number of minutes joined after them stays separated from
        // the text; trimming the trailing space would run the two together.
        callsWithXxxToday = "Antal samtal med xxx i dag: "
        callsWithXxxThisWeek = "Antal samtal med xxx den här veckan: "
        callsWithXxxThisMonth = "Antal samtal med xxx den här månaden: "
        minutesWithXxxToday = "Samtalsminuter med xxx idag: "
        minutesWithXxxThisWeek = "Samtalsminuter med xxx den här veckan: "
        minutesWithXxxThisMonth = "Samtalsminuter med xxx den här månaden: "
        minutesWithXxxTotal = "Samtalsminuter med xxx totalt: "
        // spamCallerUpper holds the same mixed-case text as spamCaller, because no uppercasing is
        // applied here.
        spamCallerUpper = "Oönskat samtal"
        spamCaller = "Oönskat samtal"
        searchResult = "Sökresultat"
        unknownContact = "Okänd kontakt"
        setReminder = "Ange en påminnelse"
        searchOnGoogle = "Sök på Google"
        warnFriends = "Varna dina vänner"
        unansweredCall = "Obesvarat samtal"
        identifyContact = "Identifiera kontakt"
        enterName = "Ange namn"
        cancelTitle = "Avbryt"
        // callBackPrompt has a single ### marker, unlike the paired markers in
        // privacyAndEulaPrompt, so the same three characters act as one lone token here and in
        // spamShareMessage.
        callBackPrompt = "Ring tillbaka ###"
        avoidSpamCalls = "Undvik oönskade samtal"
        // The two \n escapes leave a blank line between the warning and the invitation, and the
        // ### marker stands where the number belongs. The value ends with a colon and a space, so
        // text appended after it stays separated.
        spamShareMessage =
            "Hej, jag ville bara meddela dig att jag får oönskade samtal från detta nummer: ###\n\nOm du vill få spamvarningar, ladda ner denna app med uppringar-ID: "
        pickTime = "Välj en tid"
        fiveMinutes = "5 minuter"
        thirtyMinutes = "30 minuter"
        oneHour = "1 timme"
        customTime = "Egen tid"
        cantTalkCallLater = "Kan inte prata just nu. Jag ringer dig senare"
        cantTalkTextMe = "Kan inte prata just nu. SMS:a mig"
        onMyWayEllipsis = "På väg..."
        customMessage = "Eget meddelande"
        sms = "SMS"
        dismiss = "Avfärda"
        privateNumberEllipsis = "Privatnummer..."
        searchingEllipsis = "Söker..."
        noAnswerShort = "Inget svar"
        saveContact = "Spara"
        // ##1 is two hashes followed by a digit, so a search for the three-hash ### does not match
        // it.
        missedCallLabel = "Missat samtal kl. ##1"
        contactSaved = "Kontakten har sparats"
        sendButton = "Skicka"
        writeReviewOptional = "Skriv en recension (valfritt)"
        writeReview = "Skriv en recension"
        rateCompany = "Betygsätt detta företag"
        missedCall = "Missat samtal"
        completedCall = "Slutfört samtal"
        noAnswer = "Inget svar"
        identifyCallers = "Identifiera uppringare - även de som inte finns i din kontaktlista."
        version = "Version"
        // %s is the standard Java format specifier, so the text expects one argument when passed
        // to String.format, and a literal percent sign added to it would have to be written %%.
        welcomeTo = "Välkommen till %s"
        goToApp = "Gå till appen"
        helpIdentifyNumber = "Hjälp andra identifiera detta nummer"
        thanksForHelp = "Tack för att du hjälper till!"
        submit = "SPARA"
        okay = "OK"
        overlayPermission = "Överläggsbehörighet"
        cancelDialog = "Avbryt"
        neverAskAgain = "Fråga aldrig igen"
        // smsFailedError and doYouWantToCall end with a space, so an error message or a number
        // placed after them is kept apart from the words.
        smsFailedError = "Kunde inte skicka SMS. Fel: "
        favourite = "Favorit"
        doYouWantToCall = "Vill du ringa "
        tryIt = "Prova det!"
        seeCallInfo = "Visa samtalsinformation"
        enableCallInfoFuture = "Aktivera samtalsinformation för framtida samtal"
        brokenClouds = "Spridda moln"
        // chanceOfRain, feelsLike, humidity, pressure, sunrise, sunset and wind end in a space or
        // a colon and a space, while rain, snow, mist and the cloud labels do not.
        chanceOfRain = "Risk för regn "
        clearSky = "Klar himmel"
        currentWeather = "Aktuellt väder"
        dailyForecast = "Daglig prognos"
        enable = "Aktivera"
        feelsLike = "Känns som: "
        fewClouds = "Lätt molnighet"
        hourlyForecast = "Timprognos"
        humidity = "Luftfuktighet "
        mist = "Dis"
        pressure = "Lufttryck "
        rain = "Regn"
        scatteredClouds = "Utspridda moln"
        showerRain = "Regnskurar"
        snow = "Snö"
        // The \n splits the question from the consequence, which goes on a second line.
        dismissConfirm = "Är du säker? \nDu kommer inte att kunna se någon samtalsinformation."
        sunrise = "Soluppgång "
        callInfoFeatureSummary =
            "Den här utmärkta funktionen ger dig information om alla som ringer och hjälper dig att undvika oönskade samtal"
        sunset = "Solnedgång "
        settings = "Inställningar"
        thunderstorm = "Åskväder"
        alwaysShowCallInfo = "Visa alltid samtalsinformation"
        wind = "Vind "
        callInfoSettings = "Inställningar för samtalsinformation"
        detailedWeatherInfo = "Du kan också aktivera detaljerad väderinformation för din nuvarande plats."
        missedCallTitle = "Missat samtal"
        weatherDataProvider = "Väderdata från OpenWeather"
        callInfoAfterMissed =
            "Samtalsinformation efter ett missat samtal med flera alternativ för att hantera kontaktinformationen."
        confirm = "Bekräfta"
        completedCallTitle = "Slutfört samtal"
        latestNews = "Senaste nytt"
        callInfoAfterCompleted =
            "Samtalsinformation efter att ett samtal har slutförts med flera alternativ för att hantera kontaktinformationen."
        weatherForecast = "Väderprognos"
        cannotCallNumber = "Kan inte ringa detta nummer"
        noAnswerTitle = "Inget svar"
        callInfoAfterUnanswered =
            "Samtalsinformation efter ett obesvarat samtal med flera alternativ för att hantera kontaktinformationen."
        unknownCallerTitle = "Okänd uppringare"
        other = "Övrigt"
        deleteDataAndContentLabel = "Radera dina data och innehåll"
        customizeAdPersonalization = "Ställ in annonsanpassning?"
        adPersonalizationContinue =
            "Genom att fortsätta kan du ändra dina inställningar för anpassade annonser."
        cancelLabel = "Avbryt"
        continueButton = "Fortsätt"
        about = "Om"
        readTermsPrompt = "Läs villkoren för användning och integritet"
        licensesLink = "Licenser"
        reportIssues = "Rapportera problem"
        shareExperience = "Dela din upplevelse"
        emailIssue = "Skicka problemet via e-post"
        emailIssueInfo = "Genom att fortsätta kommer du att ledas till din e-post där en datafil bifogas."
        crashDataDescription =
            "Filen innehåller kraschdata relaterat till problemet i din applikation. Uppgifterna som samlas in används endast för att informera oss om kraschar i din applikation så att våra utvecklare ska kunna analysera orsakerna till felet och åtgärda eventuella problem i framtida uppdateringar. Filen identifierar inte användare på något sätt eller samlar in personlig information, och kommer endast att användas för att lösa det rapporterade problemet."
        crashReportConsent =
            "Genom att fortsätta bekräftar du att du samtycker till att tjänsten har obegränsade rättigheter att samla in rapporteringsdata om krascher för ovan nämnda ändamål."
        noTitle = "Ingen titel"
        today = "I dag"
        tomorrow = "I morgon"
        messages = "Meddelanden"
        sendMail = "Skicka e-post"
        calendar = "Kalender"
        web = "Webb"
        seeFullArticle = "Läs hela artikeln"
        // justNow, minuteAgo, hourAgo and yesterday contain no token, but minutesAgo, hoursAgo and
        // daysAgo use uppercase XXX, unlike the lowercase xxx in the call statistics.
        justNow = "just nu"
        minuteAgo = "en minut sedan"
        minutesAgo = "XXX minuter sedan"
        hourAgo = "en timme sedan"
        hoursAgo = "XXX timmar sedan"
        yesterday = "igår"
        daysAgo = "XXX dagar sedan"
        darkMode = "Mörkt läge"
        darkModeDescription = "Växla mellan mörkt och ljust läge för samtalsinformationsskärmen."
        searching = "Söker..."
        deleteDataSucceeded = "Radering av data lyckades!"
        deleteDataFailed = "Radering av data misslyckades. Försök igen senare"
        reminder = "Påminnelse"
        settingsAppearance = "Inställningar - Utseende"
        // The one-minute wait is fixed text in this value and not a token.
        searchLimitReached = "Sökgränsen har nåtts, försök igen om 1 minut"
        personalDataSharingDisabled = "Delning av dina personuppgifter är inaktiverad."
        sensitiveDataLimited = "Användningen av dina känsliga data har begränsats"
        sensitiveDataEnabled = "Användningen av dina känsliga data har aktiverats"
        disableSharingWarning =
            "Genom att inaktivera delningen av dina personuppgifter begränsar du vissa av appens kostnadsfria tjänster och innehåll."
        // limitSensitiveWarning and callInfoFeatureDescription use \n\n to leave a blank line
        // before their final sentence.
        limitSensitiveWarning =
            "Genom att begränsa användningen av känsliga data begränsar du vissa av appens kostnadsfria tjänster och innehåll. \n\nDu kan ändra dina platsinställningar efter önskemål."
        enableSensitiveDataQuestion = "Aktivera användning av känsliga data?"
        locationPermissionRequirement =
            "För att använda appens platsfunktion måste både åtkomst till känsliga data aktiveras och exakt plats tillåtas hela tiden."
        disableButton = "INAKTIVERA"
        limitButton = "BEGRÄNSA"
        enableButton = "AKTIVERA"
        callBackLastCaller = "Ring tillbaka till senaste uppringaren"
        callInfoAfterUnknownCall =
            "Samtalsinformation efter ett samtal från ett nummer som inte finns i din kontaktlista med flera alternativ för att hantera kontaktinformationen"
        adPersonalizationTitle = "Anpassning av annonser"
        callInfoFeatureDescription =
            "Den här utmärkta funktionen visar dig information om en uppringare som inte finns i din kontaktlista. Du har också många alternativ för att enkelt hantera kontaktinformationen. \n\nOm du inaktiverar funktionen kommer du inte att kunna se denna användbara information."
        proceedButton = "Fortsätt"
        keepIt = "Behåll den"
        appearance = "Utseende"
        // Each muted and unmuted pair differs only in avstängd and påslagen, so changing one half
        // means checking the other.
        microphoneMuted = "Mikrofon avstängd"
        microphoneUnmuted = "Mikrofon påslagen"
        ringtoneMuted = "Ringsignal avstängd"
        ringtoneUnmuted = "Ringsignal påslagen"
        newFeature = "Ny funktion"
        darkModeAvailable = "Mörkt läge är nu tillgängligt."
    }
}
