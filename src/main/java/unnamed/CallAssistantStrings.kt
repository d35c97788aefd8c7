package unnamed

/**
 * Each value is a stored val assigned only after the StringResources constructor has finished, so
 * code in that constructor sees these properties unassigned, not as the Hungarian text.
 */
class CallAssistantStrings : StringResources() {
    override val performancePreferencesUsed: String = "Az alkalmazáson belüli személyes beállításaidat használtuk, hogy jobb teljesítményt biztosíthassunk."

    override val settingsUpdated: String = "Frissítettük a beállításokat, hogy növeljük a teljesítményt."

    override val eulaRequired: String = "A beállításhoz az EULA elfogadása szükséges."

    override val missingPermission: String = "Hiányzó engedély"

    override val leave: String = "Elhagy"

    override val cancel: String = "Mégse"

    /**
     * The ### markers are literal characters of the value, two pairs around two link labels.
     * Translate only the words between them and keep each pair intact and in order.
     */
    override val privacyAndEulaPrompt: String = "Kérjük, fogadja el az ###Adatvédelmi irányelveink### és a ###Végfelhasználói licencszerződés### tartalmát"

    override val thisCall: String = "Ez a hívás"

    override val cantTalkNow: String = "Elnézést, most nem tudok beszélni."

    override val canICallLater: String = "Visszahívhatlak?"

    override val onMyWay: String = "Úton vagyok"

    override val writePersonalMessage: String = "Írjon személyes üzenetet"

    override val remindMeAbout: String = "Emlékeztessen, hogy..."

    override val messageSent: String = "Üzenet elküldve"

    override val searchNumber: String = "Szám keresése"

    override val recent: String = "Legutóbbi"

    override val createReminder: String = "Új emlékeztető létrehozása"

    override val save: String = "Mentés"

    override val okLabel: String = "OK"

    override val quoteOfDay: String = "A nap idézete"

    override val duration: String = "Időtartam"

    override val privateNumber: String = "Privát szám"

    override val incomingCall: String = "Bejövő hívás"

    override val adPersonalization: String = "Hirdetés személyre szabása"

    override val loading: String = "Betöltés..."

    override val settingsCall: String = "Beállítások - Hívás"

    override val accept: String = "Elfogadom"

    /**
     * app_name is written as a bare token inside the sentence, unlike the #APP_NAME form used
     * elsewhere in this class. Keep each token exactly as it is written at its own line.
     */
    override val appUpdatedPrompt: String =
        "A app_name frissítődött – kérjük, fogadja el az Adatvédelmi irányelveket és a Végfelhasználói licencszerződést (EULA)."

    override val realTimeCallInfo: String = "Valós idejű hívás adatai"

    override val aftercallRequiresOther: String =
        "A hívás utáni üzemmód csak legalább egy másik aktivált hívás utáni funkcióval együtt lehet aktív."

    override val aftercallPermissionsPrompt: String =
        "A hívás utáni funkciók engedélyezéséhez meg kell adni az összes jogosultságot. Kívánja megváltoztatni a jogosultságok beállításait?"

    override val overlayPermissionPrompt: String =
        "Az ingyenes hívás utáni funkció használatához engedélyeznie kell a felugró ablakokat. Az engedély megadása után nyomja meg a „vissza” gombot."

    override val freeAftercall: String = "Ingyenes hívás utáni üzemmód"

    override val autostartHint: String =
        "Még valami! Görgess le az alkalmazáshoz, és engedélyezd az „Automatikus indítás” beállítást, hogy az alkalmazás tökéletesen működjön."

    override val startupAppsHint: String =
        "Még valami! Görgess le az alkalmazáshoz, és engedélyezd az „Indítási alkalmazások” beállítást, hogy az alkalmazás tökéletesen működjön."

    /**
     * This text is identical to autostartHint, while startupAppsHint names a different setting.
     * Each hint is its own override, so keep them in step only where the texts are meant to match.
     */
    override val autoLaunchHint: String =
        "Még valami! Görgess le az alkalmazáshoz, és engedélyezd az „Automatikus indítás” beállítást, hogy az alkalmazás tökéletesen működjön."

    override val protectedAppsHint: String =
        "Még valami! Add az alkalmazást a beállításokban a „Védett alkalmazások” közé, hogy tökéletesen működjön."

    /**
     * #APP_NAME is a literal token inside the value. Translating or re-casing it changes the text
     * that any replacement must match.
     */
    override val getMostOutOfApp: String = "#APP_NAME, hozd ki belőle a maximumot"

    override val completeSetup: String = "A konfiguráció befejezése"

    override val setupRequiredMessage: String =
        "A #APP_NAME nem azonosíthatja a spam hívókat, és nem védhet meg a kéretlen hívásoktól, amíg nem végzed el az alkalmazás konfigurációját."

    override val activate: String = "Aktiválás"

    override val enableSettingsMessage: String =
        "A #APP_NAME nem azonosíthatja a spam hívókat, és nem védhet meg tőlük, ha nem engedélyezed a beállításokat."

    override val callLogPermissionInfo: String =
        "Az engedélyezés által az alkalmazás elérheti majd a telefon Hívásnaplóját a számok azonosításához."

    override val proceed: String = "Végrehajtani"

    override val goodMorning: String = "Jó reggelt"

    override val goodAfternoon: String = "Jó napot"

    override val goodEvening: String = "Jó estét"

    override val addCallerToContacts: String = "Hívó hozzáadása a partnerek közé"

    /**
     * XX:XX and YY:YY are two separate literal tokens, rising time first and setting time second.
     * Keep both tokens, and keep them distinct from each other.
     */
    override val sunTimes: String = "A Nap ma XX:XX órakor kel, és YY:YY órakor nyugszik"

    override val summary: String = "Összegzés"

    override val lastCall: String = "Utolsó hívás"

    override val editContact: String = "Partner szerkesztése"

    override val deleteDataAndContent: String = "Adataid és tartalmaid törlése"

    /**
     * The sentence after "Ha végrehajtod" describes the consequence of deleting all data. Any edit
     * should keep that meaning aligned with deleteButton and deleteDataAndContent.
     */
    override val deleteConfirmation: String =
        "Biztos vagy benne? Ha végrehajtod, az összes adat és tartalom törlődik. Nem fogunk tudni szolgáltatásokat nyújtani neked, és ha továbbra is használni kívánod az alkalmazást, fel kell majd iratkoznod."

    override val deleteButton: String = "TÖRLÉS"

    override val licenses: String = "Licencek"

    /**
     * "A(z)" and "-val/vel" spell out both Hungarian article and suffix variants, because the word
     * standing in for xxx is not known in advance. The value ends in ": " so that whatever is
     * appended stays separated from the label.
     */
    override val callsWithXxxToday: String = "A(z) xxx-val/vel folytatott telefonbeszélgetések száma a mai napon: "

    override val callsWithXxxThisWeek: String = "A(z) xxx-val/vel folytatott telefonbeszélgetések száma ezen a héten: "

    override val callsWithXxxThisMonth: String =
        "A(z) xxx-val/vel folytatott telefonbeszélgetések száma ebben a hónapban: "

    /**
     * The lowercase xxx token matches the form used in the call-count strings above. The
     * relative-time strings further down use uppercase XXX instead, so the case of each token must
     * stay as written.
     */
    override val minutesWithXxxToday: String = "xxx - beszélt percek ma: "

    override val minutesWithXxxThisWeek: String = "xxx - beszélt percek ezen a héten: "

    override val minutesWithXxxThisMonth: String = "xxx - beszélt percek ebben a hónapban: "

    override val minutesWithXxxTotal: String = "xxx - beszélt percek összesen: "

    override val spamCaller: String = "Csaló hívás"

    override val spamCallerUpper: String = "CSALÓ hívás"

    override val searchResult: String = "Keresési eredmény"

    override val unknownContact: String = "Ismeretlen kapcsolat"

    override val setReminder: String = "Emlékeztető beállítása"

    override val searchOnGoogle: String = "Google keresés"

    override val warnFriends: String = "Ismerősök figyelmeztetése"

    override val unansweredCall: String = "Nem fogadott hívás"

    override val identifyContact: String = "Kapcsolat azonosítása"

    override val enterName: String = "Név megadása"

    /**
     * cancel, cancelTitle, cancelDialog and cancelLabel all hold "Mégse" but are separate
     * overrides. Changing one leaves the others as they are.
     */
    override val cancelTitle: String = "Mégse"

    /**
     * This value has a single ### marker rather than a pair, placed before the verb.
     */
    override val callBackPrompt: String = "### visszahívása"

    override val avoidSpamCalls: String = "Előzze meg a csaló hívásokat!"

    /**
     * The one ### marker sits before a space and a blank line made by \n\n. The value ends with ":
     * " so that text appended after it is not joined directly to the colon.
     */
    override val spamShareMessage: String =
        "Szia! Szeretnélek figyelmeztetni, hogy csaló hívásokat kapok a következő számról: ### \n\nHa szeretnél figyelmeztetést kapni a nem kívánt hívásokról, a hívóazonosító megadásával töltsd le ezt az alkalmazást: "

    override val pickTime: String = "Időpont választása"

    override val fiveMinutes: String = "5 perc"

    override val thirtyMinutes: String = "30 perc"

    override val oneHour: String = "1 óra"

    override val customTime: String = "Egyéni"

    override val cantTalkCallLater: String = "Most nem beszélhetek, később visszahívom."

    override val cantTalkTextMe: String = "Most nem beszélhetek, írjon SMS-t."

    override val onMyWayEllipsis: String = "Úton vagyok..."

    override val customMessage: String = "Egyéni üzenet"

    override val sms: String = "SMS"

    override val dismiss: String = "Elvet"

    /**
     * This reads "Személyes szám", not the "Privát szám" used by privateNumber, so the two labels
     * do not match.
     */
    override val privateNumberEllipsis: String = "Személyes szám..."

    override val searchingEllipsis: String = "Keresés..."

    override val noAnswerShort: String = "Nincs válasz"

    override val saveContact: String = "Mentés"

    /**
     * ##1 uses two hash signs followed by a digit, a different marker from the ### used elsewhere
     * in this class. Keep it exactly as written.
     */
    override val missedCallLabel: String = "Nem fogadott hívás: ##1"

    override val contactSaved: String = "A kapcsolat mentve"

    override val sendButton: String = "Küldés"

    override val writeReviewOptional: String = "Írjon értékelést (választható)"

    override val writeReview: String = "Írjon értékelést"

    override val rateCompany: String = "Értékelje a céget"

    override val missedCall: String = "Nem fogadott hívás"

    override val completedCall: String = "Sikeres hívás"

    override val noAnswer: String = "Nincs válasz"

    override val identifyCallers: String = "Hívók azonosítása – még a partnerlistán nem szereplőké is."

    override val version: String = "Verziószám"

    /**
     * %s is a format specifier for one argument. If this is passed to String.format, adding
     * another placeholder or a bare % character needs a matching argument or an escaped %%.
     */
    override val welcomeTo: String = "Üdvözöl a %s"

    override val appearance: String = "Megjelenés"

    override val helpIdentifyNumber: String = "Segítsen másoknak azonosítani ezt a számot"

    override val shareExperience: String = "Ossza meg tapasztalatait"

    override val thanksForHelp: String = "Köszönjük a\u00a0segítséget!"

    /**
     * submit is upper case "MENTÉS", while save and saveContact both hold "Mentés" in normal case.
     */
    override val submit: String = "MENTÉS"

    override val goToApp: String = "Az alkalmazáshoz"

    override val overlayPermission: String = "Felugró ablak engedélyezése"

    override val okay: String = "Rendben"

    override val cancelDialog: String = "Mégse"

    override val neverAskAgain: String = "Ne kérdezze többet"

    override val smsFailedError: String = "Az SMS küldése sikertelen. Hiba: "

    override val favourite: String = "Kedvenc"

    override val doYouWantToCall: String = "Szeretné felhívni: "

    override val personalDataSharingDisabled: String = "A személyes adatok megosztása letiltva."

    override val sensitiveDataLimited: String = "Az érzékeny adatok felhasználása korlátozva lett"

    override val sensitiveDataEnabled: String = "Az érzékeny adatok felhasználása engedélyezve lett"

    override val disableSharingWarning: String =
        "A személyes adatok megosztásának letiltásával korlátozza az alkalmazás néhány ingyenes szolgáltatását és tartalmát."

    override val limitSensitiveWarning: String =
        "Az érzékeny adatok felhasználásának korlátozásával korlátozza az alkalmazás néhány ingyenes szolgáltatását és tartalmát. \n\nA helyadatok beállításait igényei szerint módosíthatja."

    override val enableSensitiveDataQuestion: String = "Engedélyezi az érzékeny adatok felhasználását?"

    override val locationPermissionRequirement: String =
        "Az alkalmazás helymeghatározási funkciójának használatához engedélyezni kell az érzékeny adatokhoz való hozzáférést, és a pontos helymeghatározást folyamatosan engedélyezni kell."

    override val disableButton: String = "LETILTÁS"

    override val limitButton: String = "KORLÁTOZÁS"

    override val enableButton: String = "ENGEDÉLYEZÉS"

    override val callBackLastCaller: String = "Visszahívás az utolsó hívónak"

    override val microphoneMuted: String = "Mikrofon némítva"

    override val microphoneUnmuted: String = "Mikrofon némítása feloldva"

    override val ringtoneMuted: String = "Csengőhang némítva"

    override val ringtoneUnmuted: String = "Csengőhang némítása feloldva"

    override val newFeature: String = "Új funkció"

    override val darkModeAvailable: String = "Már elérhető a sötét mód."

    override val tryIt: String = "Próbálja ki!"

    override val seeCallInfo: String = "Hívásinformációk megtekintése"

    override val enableCallInfoFuture: String = "Hívásinformációk engedélyezése a jövőbeli hívásokhoz"

    override val brokenClouds: String = "Szakadozott felhőzet"

    /**
     * The trailing space keeps an appended value from touching the label. The same applies to
     * humidity, pressure, sunrise, sunset, wind, feelsLike, smsFailedError and doYouWantToCall, so
     * trimming any of them would glue label and value together.
     */
    override val chanceOfRain: String = "Eső esélye "

    override val clearSky: String = "Tiszta ég"

    override val currentWeather: String = "Jelenlegi időjárás"

    override val dailyForecast: String = "Napi előrejelzés"

    override val enable: String = "Engedélyezés"

    override val feelsLike: String = "Hőérzet: "

    override val fewClouds: String = "Kevés felhő"

    override val hourlyForecast: String = "Óránkénti előrejelzés"

    override val humidity: String = "Páratartalom "

    override val mist: String = "Köd"

    override val pressure: String = "Légnyomás "

    override val rain: String = "Eső"

    override val scatteredClouds: String = "Szórványos felhőzet"

    override val showerRain: String = "Zápor"

    override val snow: String = "Hó"

    override val sunrise: String = "Napkelte "

    override val sunset: String = "Napnyugta "

    override val thunderstorm: String = "Zivatar"

    override val wind: String = "Szél "

    override val detailedWeatherInfo: String =
        "Engedélyezheti a részletes időjárási információkat is a jelenlegi tartózkodási helyére vonatkozóan."

    override val confirm: String = "Megerősítés"

    override val noTitle: String = "Nincs cím"

    override val today: String = "Ma"

    override val tomorrow: String = "Holnap"

    override val messages: String = "Üzenetek"

    override val sendMail: String = "Levél elküldése"

    override val calendar: String = "Naptár"

    override val web: String = "Hálózat"

    override val weatherDataProvider: String = "Az időjárási adatokat az OpenWeather szolgáltatja"

    override val latestNews: String = "Legfrissebb hírek"

    override val weatherForecast: String = "Időjárás-előrejelzés"

    override val seeFullArticle: String = "Teljes cikk megtekintése"

    override val justNow: String = "épp most"

    override val minuteAgo: String = "egy perce"

    /**
     * XXX stands for the count in this string and in hoursAgo and daysAgo. The singular forms
     * minuteAgo and hourAgo spell out "egy" and carry no token at all.
     */
    override val minutesAgo: String = "XXX perce"

    override val hourAgo: String = "egy órája"

    override val hoursAgo: String = "XXX órája"

    override val yesterday: String = "tegnap"

    override val daysAgo: String = "XXX napja"

    override val darkMode: String = "Sötét mód"

    override val darkModeDescription: String = "Váltson a sötét és világos mód között a hívásinformációs képernyőn."

    override val searching: String = "Keresés..."

    override val deleteDataSucceeded: String = "Az adatok törlése sikerült!"

    override val deleteDataFailed: String = "Az adatok törlése nem sikerült. Próbálja újra később."

    override val reminder: String = "Emlékeztető"

    override val settingsAppearance: String = "Beállítások - Megjelenés"

    override val cannotCallNumber: String = "Ezt a számot nem lehet hívni"

    override val searchLimitReached: String = "Keresési korlát elérve, kérjük, próbálja újra 1 perc múlva"

    override val callInfoAfterUnknownNumber: String =
        "Hívásinformációk több lehetőséggel a névjegyadatok kezelésére, egy olyan számról érkező hívás után, ami nincs a névjegyzékben."

    override val personalizeAds: String = "Reklámok személyre szabása"

    override val callInfoFeatureDescription: String =
        "Ez a kiváló funkció információkat mutat a névjegyzékben nem szereplő hívóról. Ugyanakkor több megoldást biztosít a névjegyadatok könnyű kezeléséhez.\nHa kikapcsolod ezt a remek funkciót, nem fogod látni ezeket a hasznos információkat."

    override val nextButton: String = "Tovább"

    override val keepIt: String = "Tartsd meg"

    /**
     * The \n is followed by a leading space, so the second line starts with that space.
     */
    override val dismissConfirm: String = "Biztos vagy benne?\n Semmilyen hívásinformációt nem fogsz látni."

    override val callInfoFeatureSummary: String =
        "Ezzel a kiváló funkcióval információkat kapsz minden hívóról, és elkerülheted a spamhívásokat."

    override val settings: String = "Beállítások"

    override val alwaysShowCallInfo: String = "Hívásinformáció mindig látható"

    override val callInfoSettings: String = "Hívásinformáció beállításai"

    override val missedCallTitle: String = "Kihagyott hívás"

    override val callInfoAfterMissed: String =
        "Hívásinformációk több lehetőséggel a névjegyadatok kezelésére, kihagyott hívás esetén."

    override val completedCallTitle: String = "Befejezett hívás"

    override val callInfoAfterCompleted: String =
        "Hívásinformációk több lehetőséggel a névjegyadatok kezelésére, befejezett hívás esetén."

    override val noAnswerTitle: String = "Nem fogadott"

    override val callInfoAfterUnanswered: String =
        "Hívásinformációk több lehetőséggel a névjegyadatok kezelésére, nem fogadott hívás esetén."

    override val unknownCallerTitle: String = "Ismeretlen hívó"

    override val other: String = "Egyéb"

    override val deleteDataAndContentLabel: String = "Töröld adataidat és tartalmaidat"

    override val customizeAdPersonalization: String = "Beállítod a reklámok személyre szabását?"

    override val adPersonalizationContinue: String =
        "A folytatással beállíthatod preferenciáidat a személyre szabott reklámokhoz."

    override val cancelLabel: String = "Mégse"

    override val continueButton: String = "Tovább"

    override val about: String = "Névjegy"

    override val readTermsPrompt: String = "Olvasd el a használati és adatvédelmi feltételeket"

    override val licensesLink: String = "Licencek"

    override val reportIssues: String = "Probléma jelentése"

    override val emailIssue: String = "E-mail probléma"

    override val emailIssueInfo: String = "A folytatással a leveleződhöz leszel irányítva, ahol egy adatfájlt találsz csatolva."

    override val crashDataDescription: String =
        "A fájl az alkalmazáshibával kapcsolatos összeomlási adatok tartalmazza. A begyűjtött adatok csak tájékoztatóként szolgálnak nekünk az alkalmazás összeomlásáról, és seg\u00edts\u00e9gükkel fejlesztőink elemzik a hiba okait, \u00e9s megoldj\u00e1k a probl\u00e9m\u00e1kat az elk\u00f6vetkező friss\u00edt\u00e9sekben. A fájl semmilyen form\u00e1ban nem azonos\u00edtja a felhaszn\u00e1l\u00f3t, semmilyen szem\u00e9lyes adatot nem gyűjt, és csakis a jelentett probl\u00e9ma megold\u00e1s\u00e1ra szolg\u00e1l."

    override val crashReportConsent: String =
        "A továbblépéssel kijelented, hogy beleegyezel a szolgáltatás korlátlan jogába az összeomlás-jelentési adatok gyűjtéséhez a fent említett célokkal."
}
