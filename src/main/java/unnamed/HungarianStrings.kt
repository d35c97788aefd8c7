package unnamed

/**
 * Each value is a stored val assigned only after the StringResources constructor has finished, so
 * code in that constructor sees these properties unassigned, not as the Hungarian text.
 */
class HungarianStrings : LocaleStrings.StringResources() {
    init {
        performancePreferencesUsed = "Az alkalmazáson belüli személyes beállításaidat használtuk, hogy jobb teljesítményt biztosíthassunk."

        settingsUpdated = "Frissítettük a beállításokat, hogy növeljük a teljesítményt."

        eulaRequired = "A beállításhoz az EULA elfogadása szükséges."

        missingPermission = "Hiányzó engedély"

        leave = "Elhagy"

        cancel = "Mégse"

    /**
     * The ### markers are literal characters of the value, two pairs around two link labels.
     * Translate only the words between them and keep each pair intact and in order.
     */
        privacyAndEulaPrompt = "Kérjük, fogadja el az ###Adatvédelmi irányelveink### és a ###Végfelhasználói licencszerződés### tartalmát"

        thisCall = "Ez a hívás"

        cantTalkNow = "Elnézést, most nem tudok beszélni."

        canICallLater = "Visszahívhatlak?"

        onMyWay = "Úton vagyok"

        writePersonalMessage = "Írjon személyes üzenetet"

        remindMeAbout = "Emlékeztessen, hogy..."

        messageSent = "Üzenet elküldve"

        searchNumber = "Szám keresése"

        recent = "Legutóbbi"

        createReminder = "Új emlékeztető létrehozása"

        save = "Mentés"

        ok = "OK"

        quoteOfDay = "A nap idézete"

        duration = "Időtartam"

        privateNumber = "Privát szám"

        incomingCall = "Bejövő hívás"

        adPersonalization = "Hirdetés személyre szabása"

        loading = "Betöltés..."

        settingsCall = "Beállítások - Hívás"

        accept = "Elfogadom"

    /**
     * app_name is written as a bare token inside the sentence, unlike the #APP_NAME form used
     * elsewhere in this class. Keep each token exactly as it is written at its own line.
     */
        appUpdatedPrompt =
        "A app_name frissítődött – kérjük, fogadja el az Adatvédelmi irányelveket és a Végfelhasználói licencszerződést (EULA)."

        realTimeCallInfo = "Valós idejű hívás adatai"

        aftercallRequiresOther =
        "A hívás utáni üzemmód csak legalább egy másik aktivált hívás utáni funkcióval együtt lehet aktív."

        aftercallPermissionsPrompt =
        "A hívás utáni funkciók engedélyezéséhez meg kell adni az összes jogosultságot. Kívánja megváltoztatni a jogosultságok beállításait?"

        overlayPermissionPrompt =
        "Az ingyenes hívás utáni funkció használatához engedélyeznie kell a felugró ablakokat. Az engedély megadása után nyomja meg a „vissza” gombot."

        freeAftercall = "Ingyenes hívás utáni üzemmód"

        autostartHint =
        "Még valami! Görgess le az alkalmazáshoz, és engedélyezd az „Automatikus indítás” beállítást, hogy az alkalmazás tökéletesen működjön."

        startupAppsHint =
        "Még valami! Görgess le az alkalmazáshoz, és engedélyezd az „Indítási alkalmazások” beállítást, hogy az alkalmazás tökéletesen működjön."

    /**
     * This text is identical to autostartHint, while startupAppsHint names a different setting.
     * Each hint is its own override, so keep them in step only where the texts are meant to match.
     */
        autoLaunchHint =
        "Még valami! Görgess le az alkalmazáshoz, és engedélyezd az „Automatikus indítás” beállítást, hogy az alkalmazás tökéletesen működjön."

        protectedAppsHint =
        "Még valami! Add az alkalmazást a beállításokban a „Védett alkalmazások” közé, hogy tökéletesen működjön."

    /**
     * #APP_NAME is a literal token inside the value. Translating or re-casing it changes the text
     * that any replacement must match.
     */
        getMostOutOfApp = "#APP_NAME, hozd ki belőle a maximumot"

        completeSetup = "A konfiguráció befejezése"

        setupRequiredMessage =
        "A #APP_NAME nem azonosíthatja a spam hívókat, és nem védhet meg a kéretlen hívásoktól, amíg nem végzed el az alkalmazás konfigurációját."

        activate = "Aktiválás"

        enableSettingsMessage =
        "A #APP_NAME nem azonosíthatja a spam hívókat, és nem védhet meg tőlük, ha nem engedélyezed a beállításokat."

        callLogPermissionInfo =
        "Az engedélyezés által az alkalmazás elérheti majd a telefon Hívásnaplóját a számok azonosításához."

        proceed = "Végrehajtani"

        goodMorning = "Jó reggelt"

        goodAfternoon = "Jó napot"

        goodEvening = "Jó estét"

        addCallerToContacts = "Hívó hozzáadása a partnerek közé"

    /**
     * XX:XX and YY:YY are two separate literal tokens, rising time first and setting time second.
     * Keep both tokens, and keep them distinct from each other.
     */
        sunTimes = "A Nap ma XX:XX órakor kel, és YY:YY órakor nyugszik"

        summary = "Összegzés"

        lastCall = "Utolsó hívás"

        editContact = "Partner szerkesztése"

        deleteDataAndContent = "Adataid és tartalmaid törlése"

    /**
     * The sentence after "Ha végrehajtod" describes the consequence of deleting all data. Any edit
     * should keep that meaning aligned with deleteButton and deleteDataAndContent.
     */
        deleteConfirmation =
        "Biztos vagy benne? Ha végrehajtod, az összes adat és tartalom törlődik. Nem fogunk tudni szolgáltatásokat nyújtani neked, és ha továbbra is használni kívánod az alkalmazást, fel kell majd iratkoznod."

        deleteButton = "TÖRLÉS"

        licenses = "Licencek"

    /**
     * "A(z)" and "-val/vel" spell out both Hungarian article and suffix variants, because the word
     * standing in for xxx is not known in advance. The value ends in ": " so that whatever is
     * appended stays separated from the label.
     */
        callsWithXxxToday = "A(z) xxx-val/vel folytatott telefonbeszélgetések száma a mai napon: "

        callsWithXxxThisWeek = "A(z) xxx-val/vel folytatott telefonbeszélgetések száma ezen a héten: "

        callsWithXxxThisMonth =
        "A(z) xxx-val/vel folytatott telefonbeszélgetések száma ebben a hónapban: "

    /**
     * The lowercase xxx token matches the form used in the call-count strings above. The
     * relative-time strings further down use uppercase XXX instead, so the case of each token must
     * stay as written.
     */
        minutesWithXxxToday = "xxx - beszélt percek ma: "

        minutesWithXxxThisWeek = "xxx - beszélt percek ezen a héten: "

        minutesWithXxxThisMonth = "xxx - beszélt percek ebben a hónapban: "

        minutesWithXxxTotal = "xxx - beszélt percek összesen: "

        spamCaller = "Csaló hívás"

        spamCallerUpper = "CSALÓ hívás"

        searchResult = "Keresési eredmény"

        unknownContact = "Ismeretlen kapcsolat"

        setReminder = "Emlékeztető beállítása"

        searchOnGoogle = "Google keresés"

        warnFriends = "Ismerősök figyelmeztetése"

        unansweredCall = "Nem fogadott hívás"

        identifyContact = "Kapcsolat azonosítása"

        enterName = "Név megadása"

    /**
     * cancel, cancelTitle, cancelDialog and cancelLabel all hold "Mégse" but are separate
     * overrides. Changing one leaves the others as they are.
     */
        cancelTitle = "Mégse"

    /**
     * This value has a single ### marker rather than a pair, placed before the verb.
     */
        callBackPrompt = "### visszahívása"

        avoidSpamCalls = "Előzze meg a csaló hívásokat!"

    /**
     * The one ### marker sits before a space and a blank line made by \n\n. The value ends with ":
     * " so that text appended after it is not joined directly to the colon.
     */
        spamShareMessage =
        "Szia! Szeretnélek figyelmeztetni, hogy csaló hívásokat kapok a következő számról: ### \n\nHa szeretnél figyelmeztetést kapni a nem kívánt hívásokról, a hívóazonosító megadásával töltsd le ezt az alkalmazást: "

        pickTime = "Időpont választása"

        fiveMinutes = "5 perc"

        thirtyMinutes = "30 perc"

        oneHour = "1 óra"

        customTime = "Egyéni"

        cantTalkCallLater = "Most nem beszélhetek, később visszahívom."

        cantTalkTextMe = "Most nem beszélhetek, írjon SMS-t."

        onMyWayEllipsis = "Úton vagyok..."

        customMessage = "Egyéni üzenet"

        sms = "SMS"

        dismiss = "Elvet"

    /**
     * This reads "Személyes szám", not the "Privát szám" used by privateNumber, so the two labels
     * do not match.
     */
        privateNumberEllipsis = "Személyes szám..."

        searchingEllipsis = "Keresés..."

        noAnswerShort = "Nincs válasz"

        saveContact = "Mentés"

    /**
     * ##1 uses two hash signs followed by a digit, a different marker from the ### used elsewhere
     * in this class. Keep it exactly as written.
     */
        missedCallLabel = "Nem fogadott hívás: ##1"

        contactSaved = "A kapcsolat mentve"

        sendButton = "Küldés"

        writeReviewOptional = "Írjon értékelést (választható)"

        writeReview = "Írjon értékelést"

        rateCompany = "Értékelje a céget"

        missedCall = "Nem fogadott hívás"

        completedCall = "Sikeres hívás"

        noAnswer = "Nincs válasz"

        identifyCallers = "Hívók azonosítása – még a partnerlistán nem szereplőké is."

        version = "Verziószám"

    /**
     * %s is a format specifier for one argument. If this is passed to String.format, adding
     * another placeholder or a bare % character needs a matching argument or an escaped %%.
     */
        welcomeTo = "Üdvözöl a %s"

        appearance = "Megjelenés"

        helpIdentifyNumber = "Segítsen másoknak azonosítani ezt a számot"

        shareExperience = "Ossza meg tapasztalatait"

        thanksForHelp = "Köszönjük a\u00a0segítséget!"

    /**
     * submit is upper case "MENTÉS", while save and saveContact both hold "Mentés" in normal case.
     */
        submit = "MENTÉS"

        goToApp = "Az alkalmazáshoz"

        overlayPermission = "Felugró ablak engedélyezése"

        okay = "Rendben"

        cancelDialog = "Mégse"

        neverAskAgain = "Ne kérdezze többet"

        smsFailedError = "Az SMS küldése sikertelen. Hiba: "

        favourite = "Kedvenc"

        doYouWantToCall = "Szeretné felhívni: "

        personalDataSharingDisabled = "A személyes adatok megosztása letiltva."

        sensitiveDataLimited = "Az érzékeny adatok felhasználása korlátozva lett"

        sensitiveDataEnabled = "Az érzékeny adatok felhasználása engedélyezve lett"

        disableSharingWarning =
        "A személyes adatok megosztásának letiltásával korlátozza az alkalmazás néhány ingyenes szolgáltatását és tartalmát."

        limitSensitiveWarning =
        "Az érzékeny adatok felhasználásának korlátozásával korlátozza az alkalmazás néhány ingyenes szolgáltatását és tartalmát. \n\nA helyadatok beállításait igényei szerint módosíthatja."

        enableSensitiveDataQuestion = "Engedélyezi az érzékeny adatok felhasználását?"

        locationPermissionRequirement =
        "Az alkalmazás helymeghatározási funkciójának használatához engedélyezni kell az érzékeny adatokhoz való hozzáférést, és a pontos helymeghatározást folyamatosan engedélyezni kell."

        disableButton = "LETILTÁS"

        limitButton = "KORLÁTOZÁS"

        enableButton = "ENGEDÉLYEZÉS"

        callBackLastCaller = "Visszahívás az utolsó hívónak"

        microphoneMuted = "Mikrofon némítva"

        microphoneUnmuted = "Mikrofon némítása feloldva"

        ringtoneMuted = "Csengőhang némítva"

        ringtoneUnmuted = "Csengőhang némítása feloldva"

        newFeature = "Új funkció"

        darkModeAvailable = "Már elérhető a sötét mód."

        tryIt = "Próbálja ki!"

        seeCallInfo = "Hívásinformációk megtekintése"

        enableCallInfoFuture = "Hívásinformációk engedélyezése a jövőbeli hívásokhoz"

        brokenClouds = "Szakadozott felhőzet"

    /**
     * The trailing space keeps an appended value from touching the label. The same applies to
     * humidity, pressure, sunrise, sunset, wind, feelsLike, smsFailedError and doYouWantToCall, so
     * trimming any of them would glue label and value together.
     */
        chanceOfRain = "Eső esélye "

        clearSky = "Tiszta ég"

        currentWeather = "Jelenlegi időjárás"

        dailyForecast = "Napi előrejelzés"

        enable = "Engedélyezés"

        feelsLike = "Hőérzet: "

        fewClouds = "Kevés felhő"

        hourlyForecast = "Óránkénti előrejelzés"

        humidity = "Páratartalom "

        mist = "Köd"

        pressure = "Légnyomás "

        rain = "Eső"

        scatteredClouds = "Szórványos felhőzet"

        showerRain = "Zápor"

        snow = "Hó"

        sunrise = "Napkelte "

        sunset = "Napnyugta "

        thunderstorm = "Zivatar"

        wind = "Szél "

        detailedWeatherInfo =
        "Engedélyezheti a részletes időjárási információkat is a jelenlegi tartózkodási helyére vonatkozóan."

        confirm = "Megerősítés"

        noTitle = "Nincs cím"

        today = "Ma"

        tomorrow = "Holnap"

        messages = "Üzenetek"

        sendMail = "Levél elküldése"

        calendar = "Naptár"

        web = "Hálózat"

        weatherDataProvider = "Az időjárási adatokat az OpenWeather szolgáltatja"

        latestNews = "Legfrissebb hírek"

        weatherForecast = "Időjárás-előrejelzés"

        seeFullArticle = "Teljes cikk megtekintése"

        justNow = "épp most"

        minuteAgo = "egy perce"

    /**
     * XXX stands for the count in this string and in hoursAgo and daysAgo. The singular forms
     * minuteAgo and hourAgo spell out "egy" and carry no token at all.
     */
        minutesAgo = "XXX perce"

        hourAgo = "egy órája"

        hoursAgo = "XXX órája"

        yesterday = "tegnap"

        daysAgo = "XXX napja"

        darkMode = "Sötét mód"

        darkModeDescription = "Váltson a sötét és világos mód között a hívásinformációs képernyőn."

        searching = "Keresés..."

        deleteDataSucceeded = "Az adatok törlése sikerült!"

        deleteDataFailed = "Az adatok törlése nem sikerült. Próbálja újra később."

        reminder = "Emlékeztető"

        settingsAppearance = "Beállítások - Megjelenés"

        cannotCallNumber = "Ezt a számot nem lehet hívni"

        searchLimitReached = "Keresési korlát elérve, kérjük, próbálja újra 1 perc múlva"

        callInfoAfterUnknownCall =
        "Hívásinformációk több lehetőséggel a névjegyadatok kezelésére, egy olyan számról érkező hívás után, ami nincs a névjegyzékben."

        adPersonalizationTitle = "Reklámok személyre szabása"

        callInfoFeatureDescription =
        "Ez a kiváló funkció információkat mutat a névjegyzékben nem szereplő hívóról. Ugyanakkor több megoldást biztosít a névjegyadatok könnyű kezeléséhez.\nHa kikapcsolod ezt a remek funkciót, nem fogod látni ezeket a hasznos információkat."

        proceedButton = "Tovább"

        keepIt = "Tartsd meg"

    /**
     * The \n is followed by a leading space, so the second line starts with that space.
     */
        dismissConfirm = "Biztos vagy benne?\n Semmilyen hívásinformációt nem fogsz látni."

        callInfoFeatureSummary =
        "Ezzel a kiváló funkcióval információkat kapsz minden hívóról, és elkerülheted a spamhívásokat."

        settings = "Beállítások"

        alwaysShowCallInfo = "Hívásinformáció mindig látható"

        callInfoSettings = "Hívásinformáció beállításai"

        missedCallTitle = "Kihagyott hívás"

        callInfoAfterMissed =
        "Hívásinformációk több lehetőséggel a névjegyadatok kezelésére, kihagyott hívás esetén."

        completedCallTitle = "Befejezett hívás"

        callInfoAfterCompleted =
        "Hívásinformációk több lehetőséggel a névjegyadatok kezelésére, befejezett hívás esetén."

        noAnswerTitle = "Nem fogadott"

        callInfoAfterUnanswered =
        "Hívásinformációk több lehetőséggel a névjegyadatok kezelésére, nem fogadott hívás esetén."

        unknownCallerTitle = "Ismeretlen hívó"

        other = "Egyéb"

        deleteDataAndContentLabel = "Töröld adataidat és tartalmaidat"

        customizeAdPersonalization = "Beállítod a reklámok személyre szabását?"

        adPersonalizationContinue =
        "A folytatással beállíthatod preferenciáidat a személyre szabott reklámokhoz."

        cancelLabel = "Mégse"

        continueButton = "Tovább"

        about = "Névjegy"

        readTermsPrompt = "Olvasd el a használati és adatvédelmi feltételeket"

        licensesLink = "Licencek"

        reportIssues = "Probléma jelentése"

        emailIssue = "E-mail probléma"

        emailIssueInfo = "A folytatással a leveleződhöz leszel irányítva, ahol egy adatfájlt találsz csatolva."

        crashDataDescription =
        "A fájl az alkalmazáshibával kapcsolatos összeomlási adatok tartalmazza. A begyűjtött adatok csak tájékoztatóként szolgálnak nekünk az alkalmazás összeomlásáról, és seg\u00edts\u00e9gükkel fejlesztőink elemzik a hiba okait, \u00e9s megoldj\u00e1k a probl\u00e9m\u00e1kat az elk\u00f6vetkező friss\u00edt\u00e9sekben. A fájl semmilyen form\u00e1ban nem azonos\u00edtja a felhaszn\u00e1l\u00f3t, semmilyen szem\u00e9lyes adatot nem gyűjt, és csakis a jelentett probl\u00e9ma megold\u00e1s\u00e1ra szolg\u00e1l."

        crashReportConsent =
        "A továbblépéssel kijelented, hogy beleegyezel a szolgáltatás korlátlan jogába az összeomlás-jelentési adatok gyűjtéséhez a fent említett célokkal."
    }
}
