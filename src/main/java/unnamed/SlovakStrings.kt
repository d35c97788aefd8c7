/*
 * Supplies Slovak text by assigning the inherited fields of LocaleStrings.StringResources in its
 * initializer, so building an instance is all the setup it needs. Each assignment replaces the
 * base class value for one field, and any field not assigned here keeps what the base class gives
 * it. Several values carry literal markers such as ###, ##1, #APP_NAME, app_name, %s, xxx or XXX.
 * Other values end in a space or a colon and a space. Many fields hold identical text, such as
 * several cancel and proceed labels, so changing one wording means editing each field separately.
 */
package unnamed

class SlovakStrings() : LocaleStrings.StringResources() {

    /**
     * Kotlin runs the superclass constructor before this block, so these values overwrite any
     * defaults set there.
     */
    init {
        performancePreferencesUsed =
            "Použili sme vaše preferencie aplikácie, aby sme vám poskytli lepší výkon"

        settingsUpdated =
            "Aktualizovali sme nastavenia, aby sme vám poskytli lepší výkon"

        eulaRequired =
            "Toto nastavenie vyžaduje akceptovanie zmluvy EULA"

        missingPermission =
            "Chýbajúce povolenie"

        leave = "Odísť"




        // Same text as cancelTitle, cancelLabel and cancelDialog; changing one leaves the others
        // as they are.
        cancel = "Zrušiť"

        // Two pairs of ### markers enclose the privacy-policy and licence-agreement phrases; the
        // Slovak grammar around them is inflected, so edits must keep both pairs and their spans
        // intact.
        privacyAndEulaPrompt =
            "Vyjadrite súhlas s ###pravidlami ochrany osobných údajov### a ###licenčnou zmluvou s koncovým používateľom###"

        thisCall =
            "Tento hovor"

        cantTalkNow =
            "Ľutujem, teraz nemôžem hovoriť"

        canICallLater =
            "Môžem zavolať neskôr?"

        // onMyWayEllipsis holds the same words followed by an ellipsis, so the two fields must be
        // kept in step by hand.
        onMyWay =
            "Som na ceste"

        writePersonalMessage =
            "Napíš súkromnú správu"

        // Ends in the single ellipsis character, not three dots, unlike privateNumberEllipsis and
        // searchingEllipsis.
        remindMeAbout =
            "Pripomeň mi…"

        messageSent =
            "Správa odoslaná"

        searchNumber =
            "Vyhľadať číslo"

        recent =
            "Nedávne"

        createReminder =
            "Vytvoriť nové pripomenutie"

        // Identical to saveContact, while submit carries the same word in capitals.
        save =
            "Uložiť"

        // ok and okay both hold the same two letters.
        ok = "OK"

        quoteOfDay =
            "Citát dňa"

        duration =
            "Trvanie"

        // The plain form of privateNumberEllipsis, which adds three ASCII dots.
        privateNumber =
            "Súkromné číslo"

        incomingCall =
            "Prichádzajúci hovor"

        // Same text as adPersonalizationTitle.
        adPersonalization =
            "Prispôsobenie reklamy"




        // Uses the ellipsis character, whereas searching and searchingEllipsis use three ASCII
        // dots.
        loading =
            "Načítava sa…"

        settingsCall =
            "Nastavenia – hovor"

        accept =
            "Prijímam"

        // Contains the lowercase literal app_name, a different marker from the #APP_NAME used in
        // getMostOutOfApp and the setup messages.
        appUpdatedPrompt =
            "Aplikácia app_name bola aktualizovaná. Prijmite aktualizované pravidlá ochrany súkromia a zmluvu EULA."

        realTimeCallInfo =
            "Informácie o hovore v reálnom čase"

        aftercallRequiresOther =
            "Možnosti po hovore sa dajú aktivovať len vtedy, ak je aktivovaná najmenej jedna ďalšia funkcia možností po hovore."




        aftercallPermissionsPrompt =
            "Ak chcete zapnúť funkcie možností po hovore, treba udeliť všetky povolenia. Chcete zmeniť nastavenia povolení?"

        overlayPermissionPrompt =
            "Ak chcete používať bezplatnú funkciu možností po hovore, potrebujeme povolenie na prekrytie. Po udelení povolenia jednoducho stlačte šípku späť"

        freeAftercall =
            "Bezplatné možnosti po hovore"

        // The setting name sits between escaped ASCII double quotes; startupAppsHint and
        // autoLaunchHint repeat this sentence and differ only in the quoted name.
        autostartHint =
            "Ešte niečo! Prejdite v aplikácii nadol a v nastaveniach zapnite \"Automatický štart\", aby aplikácia bežala bezchybne."

        startupAppsHint =
            "Ešte niečo! Prejdite v aplikácii nadol a v nastaveniach zapnite \"Startup apps\", aby aplikácia bežala bezchybne."

        autoLaunchHint =
            "Ešte niečo! Prejdite v aplikácii nadol a v nastaveniach zapnite \"Automatické spustenie\", aby aplikácia bežala bezchybne."



        // Quotes the setting name with the Slovak „ and “ characters, so no escaping is needed
        // here, unlike the three hints above.
        protectedAppsHint =
            "Jedna posledná vec! Ak chcete, aby aplikácia fungovala bezchybne, pridajte si ju v nastaveniach medzi „chránené aplikácie“."

        // #APP_NAME stays in the text as written; the same marker appears in setupRequiredMessage
        // and enableSettingsMessage.
        getMostOutOfApp =
            "Využite aplikáciu #APP_NAME naplno"

        completeSetup =
            "Dokončiť nastavenie"

        setupRequiredMessage =
            "#APP_NAME nedokáže identifikovať neželaných volajúcich a chrániť vás pred nimi, ak nedokončíte nastavenie aplikácie."

        activate =
            "Aktivovať"

        enableSettingsMessage =
            "#APP_NAME nedokáže identifikovať neželaných volajúcich a chrániť vás pred nimi, ak neaktivujete nastavenia."

        callLogPermissionInfo =
            "Udelením tohto povolenia získa aplikácia prístup k Zoznamu hovorov a bude môcť identifikovať čísla."

        proceed =
            "Pokračovať"

        goodMorning =
            "Dobré ráno"

        goodAfternoon =
            "Dobré poobedie"

        goodEvening =
            "Dobrý večer"

        addCallerToContacts =
            "Pridať volajúceho medzi kontakty"

        // Holds the XX and YY time markers exactly as written, the first followed by an extra
        // letter.
        sunTimes =
            "Dnes slnko vychádza o XX:XXx a zapadá o YY:YY"

        summary =
            "Zhrnutie"

        lastCall =
            "Posledný hovor"

        editContact =
            "Upraviť kontakt"



        deleteDataAndContent =
            "Odstrániť vaše údaje a obsah"

        deleteConfirmation =
            "Naozaj? Ak budete pokračovať, všetky údaje a obsah budú odstránené. Už vám viac nedokážeme poskytovať naše služby. Aby ste mohli ďalej používať aplikáciu, budete musieť poskytnú súhlas."

        deleteButton =
            "VYMAZAŤ"

        licenses =
            "Licencie"

        // This and the six statistics strings after it each hold a lowercase xxx marker and end
        // with a colon and a space, so a number concatenated after the text is set off by the
        // space.
        callsWithXxxToday =
            "Počet hovorov s xxx dnes: "

        callsWithXxxThisWeek =
            "Počet hovorov s xxx tento týždeň: "

        callsWithXxxThisMonth =
            "Počet hovorov s xxx tento mesiac: "

        minutesWithXxxToday =
            "Volaných minút s xxx dnes: "

        minutesWithXxxThisWeek =
            "Volaných minút s xxx tento týždeň: "

        minutesWithXxxThisMonth =
            "Volaných minút s xxx tento mesiac: "

        minutesWithXxxTotal =
            "Volaných minút s xxx spolu: "

        // Holds the same text as spamCaller below.
        spamCallerUpper =
            "Nežiadaný volajúci"

        spamCaller =
            "Nežiadaný volajúci"

        searchResult =
            "Výsledok vyhľadávania"

        unknownContact =
            "Neznámy kontakt"

        setReminder =
            "Nastaviť pripomienku"

        searchOnGoogle =
            "Vyhľadať na Googli"

        warnFriends =
            "Upozornite priateľov"

        unansweredCall =
            "Hovor nebol prijatý"

        identifyContact =
            "Identifikovat kontakt"

        enterName =
            "Zadať meno"

        cancelTitle =
            "Zrušiť"

        // A single ### marker closes the string, with no matching second marker.
        callBackPrompt =
            "Zavolajte späť ###"

        avoidSpamCalls =
            "Vyhnúť sa nežiadaným hovorom"

        // A ### marker follows the first sentence, then two newlines start a new paragraph; the
        // text ends with a colon and a space, so anything appended directly follows that space.
        spamShareMessage =
            "Ahoj, len ťa chcem informovať, že z tohto čísla dostávam nevyžiadané hovory: ### \n\nAk chcete dostávať upozornenia na spam, stiahnite si túto aplikáciu s identifikáciou volajúceho: "

        pickTime =
            "Vybrať čas"

        // The minute and hour counts in this and the next two fields are written into the text,
        // not formatted from numbers.
        fiveMinutes =
            "5 minút"

        thirtyMinutes =
            "30 minút"

        oneHour =
            "1 hodina"

        customTime =
            "Vlastný čas"

        cantTalkCallLater =
            "Momentálne nemôžem hovoriť, zavolám neskôr"

        cantTalkTextMe =
            "Teraz nemôžem hovoriť, pošli mi správu"

        onMyWayEllipsis =
            "Som na ceste…"

        customMessage =
            "Vlastná správa"

        sms =
            "SMS"

        // Shares no text with the other close or cancel labels in this class.
        dismiss =
            "Zmazať"

        privateNumberEllipsis =
            "Súkromné číslo..."

        searchingEllipsis =
            "Vyhľadáva sa..."

        // Identical to noAnswer, while noAnswerTitle uses a different wording.
        noAnswerShort =
            "Bez odpovede"

        saveContact =
            "Uložiť"

        // Carries the ##1 marker, a form used by no other field in this class.
        missedCallLabel =
            "Zmeškaný hovor o: ##1"

        contactSaved =
            "Kontakt uložený"



        sendButton =
            "Odoslať"

        writeReviewOptional =
            "Napísať recenziu (nepovinné)"

        writeReview =
            "Napísať recenziu"

        rateCompany =
            "Ohodnotiť túto spoločnosť"

        // Same text as missedCallTitle; completedCall and completedCallTitle also match each
        // other.
        missedCall =
            "Zmeškaný hovor"

        completedCall =
            "Dokončený hovor"

        noAnswer =
            "Bez odpovede"

        identifyCallers =
            "Identifikácia volajúcich - dokonca aj tých, ktorých nemáte v zozname kontaktov."

        version =
            "Verzia"

        // %s is a Java format specifier, so String.format with one argument fills it; a literal
        // percent sign added here would have to be written as %%.
        welcomeTo =
            "Vitajte v službe %s"

        goToApp =
            "Prejsť do aplikácie"

        helpIdentifyNumber =
            "Pomôžte ostatným identifikovať toto číslo"

        thanksForHelp =
            "Ďakujeme za pomoc!"

        // Upper case like deleteButton, disableButton, limitButton and enableButton, while save
        // holds the same word in normal case.
        submit =
            "ULOŽIŤ"

        okay =
            "OK"

        overlayPermission =
            "Povolenie na prekrytie"

        neverAskAgain =
            "Nikdy sa ma znova nepýtať"

        callInfoAfterUnknownCall =
            "Informácie o hovoroch po telefonáte z čísla, ktoré nie je vo vašom zozname kontaktov, s viacerými možnosťami spracovania kontaktných informácií"

        adPersonalizationTitle =
            "Prispôsobenie reklamy"

        // The double newline splits the text into two paragraphs; dismissConfirm uses a single
        // newline after its question.
        callInfoFeatureDescription =
            "Táto vynikajúca funkcia vám ukáže informácie o volajúcom, ktorý nie je vo vašom zozname kontaktov. Budete tiež mať veľa možností, ako ľahko spracovať kontaktné informácie. \n\nZrušenie tejto skvelej funkcie vám zabráni vidieť tieto užitočné informácie."

        // proceed, proceedButton and continueButton all hold the same word.
        proceedButton =
            "Pokračovať"

        keepIt =
            "Nechajte si to"

        dismissConfirm =
            "Ste si istý? \nNebudete vidieť žiadne informácie o hovoroch."

        callInfoFeatureSummary =
            "Táto vynikajúca funkcia vám poskytuje informácie o komkoľvek, kto volá, a pomáha vám vyhnúť sa spamujúcim hovorom"

        settings =
            "Nastavenia"

        alwaysShowCallInfo =
            "Vždy zobrazovať informácie o hovore"

        callInfoSettings =
            "Nastavenia informácií o hovoroch"

        missedCallTitle =
            "Zmeškaný hovor"

        callInfoAfterMissed =
            "Informácie o hovoroch po zmeškanom hovore s viacerými možnosťami spracovania kontaktných informácií."

        completedCallTitle =
            "Dokončený hovor"

        callInfoAfterCompleted =
            "Informácie o hovoroch po dokončení hovoru s viacerými možnosťami spracovania kontaktných informácií.."

        noAnswerTitle =
            "Žiadna odpoveď"

        callInfoAfterUnanswered =
            "Informácie o hovoroch po neprijatí hovoru s viacerými možnosťami spracovania kontaktných informácií."

        unknownCallerTitle =
            "Neznámy volajúci"

        other =
            "Iné"

        // A different phrasing from deleteDataAndContent, though both name the same action.
        deleteDataAndContentLabel =
            "Odstráňte svoje údaje a obsah"

        customizeAdPersonalization =
            "Upraviť prispôsobenie reklamy?"

        adPersonalizationContinue =
            "Pokračovaním si môžete prispôsobiť svoje preferencie personalizovaných reklám."

        cancelLabel =
            "Zrušiť"

        continueButton =
            "Pokračovať"

        about =
            "Informácie o"

        readTermsPrompt =
            "Prečítajte si podmienky používania a ochrany osobných údajov"

        // Same text as licenses.
        licensesLink =
            "Licencie"

        reportIssues =
            "Nahlásiť problém"

        emailIssue =
            "Nahlásiť problém cez e-mail"

        emailIssueInfo =
            "Pokračovaním sa dostanete k svojej pošte, v ktorej bude priložený dátový súbor."

        crashDataDescription =
            "Súbor obsahuje údaje o zlyhaní týkajúce sa problému vo vašej aplikácii. Zhromaždené údaje sa používajú iba na informovanie o zlyhaniach vašej aplikácie, aby naši vývojári mohli analyzovať príčiny chyby a opraviť všetky problémy v budúcich aktualizáciách. Súbor žiadnym spôsobom neidentifikuje používateľov ani nezhromažďuje žiadne osobné údaje a použije sa iba na vyriešenie nahláseného problému."

        crashReportConsent =
            "Pokračovaním potvrdzujete, že súhlasíte s tým, aby táto služba mala neobmedzené práva na zhromažďovanie údajov hlásenia o zlyhaní na vyššie uvedené účely."

        noTitle =
            "Bez názvu"

        today =
            "Dnes"

        tomorrow =
            "Zajtra"

        messages =
            "Správa"

        sendMail =
            "Poslať poštu"

        calendar =
            "Kalendár"

        web =
            "Stránka"

        // Names OpenWeather directly in the text, so it carries no marker to replace.
        weatherDataProvider =
            "Údaje o počasí poskytuje OpenWeather"

        latestNews =
            "Najnovšie správy"

        weatherForecast =
            "Predpoveď počasia"

        seeFullArticle =
            "Zobraziť celý článok"

        justNow =
            "práve teraz"

        minuteAgo =
            "pred minútou"

        // minutesAgo, hoursAgo and daysAgo use an uppercase XXX marker, unlike the lowercase xxx
        // in the call statistics strings.
        minutesAgo =
            "pred XXX minútami"

        hourAgo =
            "pred hodinou"

        hoursAgo =
            "pred XXX hodinami"

        yesterday =
            "včera"

        daysAgo =
            "pred XXX dňami"

        darkMode =
            "Tmavý režim"

        darkModeDescription =
            "Prepínajte medzi tmavým a svetlým režimom pre obrazovku s informáciami o hovore."

        // Identical to searchingEllipsis.
        searching =
            "Vyhľadáva sa..."

        deleteDataSucceeded =
            "Odstránenie údajov bolo úspešné!"

        deleteDataFailed =
            "Odstránenie údajov zlyhalo. Skúste to znova neskôr"

        reminder =
            "Pripomienka"

        settingsAppearance =
            "Nastavenia – Vzhľad"




        cannotCallNumber =
            "Na toto číslo sa nedá zavolať"

        searchLimitReached =
            "Dosiahnutý limit vyhľadávaní, skúste to znova o 1 minútu"

        shareExperience =
            "Podeľte sa o svoju skúsenosť"

        cancelDialog =
            "Zrušiť"

        // Ends with a colon and a space, so an error text appended directly after it is separated
        // by the space.
        smsFailedError =
            "Nepodarilo sa odoslať SMS. Chyba: "



        favourite =
            "Obľúbené"

        // Ends with a space and no question mark, so whatever follows completes the question.
        doYouWantToCall =
            "Chcete zavolať "

        personalDataSharingDisabled =
            "Zdieľanie vašich osobných údajov je zakázané."

        sensitiveDataLimited =
            "Používanie vašich citlivých údajov bolo obmedzené"

        sensitiveDataEnabled =
            "Používanie vašich citlivých údajov bolo povolené"

        disableSharingWarning =
            "Zakázaním zdieľania svojich osobných údajov obmedzujete niektoré bezplatné služby a obsah tejto aplikácie."

        limitSensitiveWarning =
            "Obmedzením používania citlivých údajov obmedzujete niektoré bezplatné služby a obsah aplikácie. \n\nNastavenia polohy môžete zmeniť podľa svojich preferencií."

        enableSensitiveDataQuestion =
            "Povoliť používanie citlivých údajov?"

        locationPermissionRequirement =
            "Ak chcete používať funkciu polohy aplikácie, je potrebné povoliť prístup k citlivým údajom a presnú polohu treba povoliť vždy."

        // Upper case, matching the other confirmation buttons in this group.
        disableButton =
            "ZAKÁZAŤ"

        limitButton =
            "OBMEDZIŤ"

        enableButton =
            "POVOLIŤ"



        callBackLastCaller =
            "Zavolať späť poslednému volajúcemu"



        appearance =
            "Vzhľad"

        microphoneMuted =
            "Mikrofón stlmený"

        microphoneUnmuted =
            "Mikrofón zapnutý"

        ringtoneMuted =
            "Vyzváňanie stlmené"

        ringtoneUnmuted =
            "Vyzváňanie zapnuté"

        newFeature =
            "Nová funkcia"

        darkModeAvailable =
            "Tmavý režim je teraz k dispozícii."

        tryIt =
            "Vyskúšať!"

        seeCallInfo =
            "Zobraziť informácie o hovore"

        enableCallInfoFuture =
            "Povoliť informácie o hovore pre budúce hovory"

        brokenClouds =
            "Takmer zamračené"

        // This and feelsLike, humidity, pressure, sunrise, sunset and wind end with a space, so a
        // value concatenated after the label stays separate from it.
        chanceOfRain =
            "Pravdepodobnosť dažďa "

        clearSky =
            "Jasná obloha"

        currentWeather =
            "Aktuálne počasie"

        dailyForecast =
            "Denná predpoveď"

        enable =
            "Povoliť"

        feelsLike =
            "Pocitová teplota: "

        fewClouds =
            "Málo oblačnosti"

        hourlyForecast =
            "Hodinová predpoveď"

        humidity =
            "Vlhkosť "

        mist =
            "Hmla"

        pressure =
            "Tlak "

        rain =
            "Dážď"

        scatteredClouds =
            "Rozptýlená oblačnosť"

        showerRain =
            "Prehánky"

        snow =
            "Sneženie"

        sunrise =
            "Východ slnka "

        sunset =
            "Západ slnka "

        thunderstorm =
            "Búrka"

        wind =
            "Vietor "

        detailedWeatherInfo =
            "Môžete tiež povoliť podrobné informácie o počasí pre vašu aktuálnu polohu."

        // The last assignment in the initializer; any field added after it is still set before the
        // constructor returns.
        confirm =
            "Potvrdiť"

    }
}
