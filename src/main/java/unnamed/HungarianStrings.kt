package unnamed

/**
 * Each value is a stored val assigned only after the StringResources constructor has finished, so
 * code in that constructor sees these properties unassigned, not as the Hungarian text.
 */
class HungarianStrings : LocaleStrings.StringResources() {
    override var performancePreferencesUsed: String = "Az alkalmazáson belüli személyes beállításaidat használtuk, hogy jobb teljesítményt biztosíthassunk."

    override var settingsUpdated: String = "Frissítettük a beállításokat, hogy növeljük a teljesítményt."

    override var eulaRequired: String = "A beállításhoz az EULA elfogadása szükséges."

    override var missingPermission: String = "Hiányzó engedély"

    override var leave: String = "Elhagy"

    override var cancel: String = "Mégse"

    /**
     * The ### markers are literal characters of the value, two pairs around two link labels.
     * Translate only the words between them and keep each pair intact and in order.
     */
    override var privacyAndEulaPrompt: String = "Kérjük, fogadja el az ###Adatvédelmi irányelveink### és a ###Végfelhasználói licencszerződés### tartalmát"

    override var thisCall: String = "Ez a hívás"

    override var cantTalkNow: String = "Elnézést, most nem tudok beszélni."

    override var canICallLater: String = "Visszahívhatlak?"

    override var onMyWay: String = "Úton vagyok"

    override var writePersonalMessage: String = "Írjon személyes üzenetet"

    override var remindMeAbout: String = "Emlékeztessen, hogy..."

    override var messageSent: String = "Üzenet elküldve"

    override var searchNumber: String = "Szám keresése"

    override var recent: String = "Legutóbbi"

    override var createReminder: String = "Új emlékeztető létrehozása"

    override var save: String = "Mentés"

    override var ok: String = "OK"

    override var quoteOfDay: String = "A nap idézete"

    override var duration: String = "Időtartam"

    override var privateNumber: String = "Privát szám"

    override var incomingCall: String = "Bejövő hívás"

    override var adPersonalization: String = "Hirdetés személyre szabása"

    override var loading: String = "Betöltés..."

    override var settingsCall: String = "Beállítások - Hívás"

    override var accept: String = "Elfogadom"

    /**
     * app_name is written as a bare token inside the sentence, unlike the #APP_NAME form used
     * elsewhere in this class. Keep each token exactly as it is written at its own line.
     */
    override var appUpdatedPrompt: String =
        "A app_name frissítődött – kérjük, fogadja el az Adatvédelmi irányelveket és a Végfelhasználói licencszerződést (EULA)."

    override var realTimeCallInfo: String = "Valós idejű hívás adatai"

    override var aftercallRequiresOther: String =
        "A hívás utáni üzemmód csak legalább egy másik aktivált hívás utáni funkcióval együtt lehet aktív."

    override var aftercallPermissionsPrompt: String =
        "A hívás utáni funkciók engedélyezéséhez meg kell adni az összes jogosultságot. Kívánja megváltoztatni a jogosultságok beállításait?"

    override var overlayPermissionPrompt: String =
        "Az ingyenes hívás utáni funkció használatához engedélyeznie kell a felugró ablakokat. Az engedély megadása után nyomja meg a „vissza” gombot."

    override var freeAftercall: String = "Ingyenes hívás utáni üzemmód"

    override var autostartHint: String =
        "Még valami! Görgess le az alkalmazáshoz, és engedélyezd az „Automatikus indítás” beállítást, hogy az alkalmazás tökéletesen működjön."

    override var startupAppsHint: String =
        "Még valami! Görgess le az alkalmazáshoz, és engedélyezd az „Indítási alkalmazások” beállítást, hogy az alkalmazás tökéletesen működjön."

    /**
     * This text is identical to autostartHint, while startupAppsHint names a different setting.
     * Each hint is its own override, so keep them in step only where the texts are meant to match.
     */
    override var autoLaunchHint: String =
        "Még valami! Görgess le az alkalmazáshoz, és engedélyezd az „Automatikus indítás” beállítást, hogy az alkalmazás tökéletesen működjön."

    override var protectedAppsHint: String =
        "Még valami! Add az alkalmazást a beállításokban a „Védett alkalmazások” közé, hogy tökéletesen működjön."

    /**
     * #APP_NAME is a literal token inside the value. Translating or re-casing it changes the text
     * that any replacement must match.
     */
    override var getMostOutOfApp: String = "#APP_NAME, hozd ki belőle a maximumot"

    override var completeSetup: String = "A konfiguráció befejezése"

    override var setupRequiredMessage: String =
        "A #APP_NAME nem azonosíthatja a spam hívókat, és nem védhet meg a kéretlen hívásoktól, amíg nem végzed el az alkalmazás konfigurációját."

    override var activate: String = "Aktiválás"

    override var enableSettingsMessage: String =
        "A #APP_NAME nem azonosíthatja a spam hívókat, és nem védhet meg tőlük, ha nem engedélyezed a beállításokat."

    override var callLogPermissionInfo: String =
        "Az engedélyezés által az alkalmazás elérheti majd a telefon Hívásnaplóját a számok azonosításához."

    override var proceed: String = "Végrehajtani"

    override var goodMorning: String = "Jó reggelt"

    override var goodAfternoon: String = "Jó napot"

    override var goodEvening: String = "Jó estét"

    override var addCallerToContacts: String = "Hívó hozzáadása a partnerek közé"

    /**
     * XX:XX and YY:YY are two separate literal tokens, rising time first and setting time second.
     * Keep both tokens, and keep them distinct from each other.
     */
    override var sunTimes: String = "A Nap ma XX:XX órakor kel, és YY:YY órakor nyugszik"

    override var summary: String = "Összegzés"

    override var lastCall: String = "Utolsó hívás"

    override var editContact: String = "Partner szerkesztése"

    override var deleteDataAndContent: String = "Adataid és tartalmaid törlése"

    /**
     * The sentence after "Ha végrehajtod" describes the consequence of deleting all data. Any edit
     * should keep that meaning aligned with deleteButton and deleteDataAndContent.
     */
    override var deleteConfirmation: String =
        "Biztos vagy benne? Ha végrehajtod, az összes adat és tartalom törlődik. Nem fogunk tudni szolgáltatásokat nyújtani neked, és ha továbbra is használni kívánod az alkalmazást, fel kell majd iratkoznod."

    override var deleteButton: String = "TÖRLÉS"

    override var licenses: String = "Licencek"

    /**
     * "A(z)" and "-val/vel" spell out both Hungarian article and suffix variants, because the word
     * standing in for xxx is not known in advance. The value ends in ": " so that whatever is
     * appended stays separated from the label.
     */
    override var callsWithXxxToday: String = "A(z) xxx-val/vel folytatott telefonbeszélgetések száma a mai napon: "

    override var callsWithXxxThisWeek: String = "A(z) xxx-val/vel folytatott telefonbeszélgetések száma ezen a héten: "

    override var callsWithXxxThisMonth: String =
        "A(z) xxx-val/vel folytatott telefonbeszélgetések száma ebben a hónapban: "

    /**
     * The lowercase xxx token matches the form used in the call-count strings above. The
     * relative-time strings further down use uppercase XXX instead, so the case of each token must
     * stay as written.
     */
    override var minutesWithXxxToday: String = "xxx - beszélt percek ma: "

    override var minutesWithXxxThisWeek: String = "xxx - beszélt percek ezen a héten: "

    override var minutesWithXxxThisMonth: String = "xxx - beszélt percek ebben a hónapban: "

    override var minutesWithXxxTotal: String = "xxx - beszélt percek összesen: "

    override var spamCaller: String = "Csaló hívás"

    override var spamCallerUpper: String = "CSALÓ hívás"

    override var searchResult: String = "Keresési eredmény"

    override var unknownContact: String = "Ismeretlen kapcsolat"

    override var setReminder: String = "Emlékeztető beállítása"

    override var searchOnGoogle: String = "Google keresés"

    override var warnFriends: String = "Ismerősök figyelmeztetése"

    override var unansweredCall: String = "Nem fogadott hívás"

    override var identifyContact: String = "Kapcsolat azonosítása"

    override var enterName: String = "Név megadása"

    /**
     * cancel, cancelTitle, cancelDialog and cancelLabel all hold "Mégse" but are separate
     * overrides. Changing one leaves the others as they are.
     */
    override var cancelTitle: String = "Mégse"

    /**
     * This value has a single ### marker rather than a pair, placed before the verb.
     */
    override var callBackPrompt: String = "### visszahívása"

    override var avoidSpamCalls: String = "Előzze meg a csaló hívásokat!"

    /**
     * The one ### marker sits before a space and a blank line made by \n\n. The value ends with ":
     * " so that text appended after it is not joined directly to the colon.
     */
    override var spamShareMessage: String =
        "Szia! Szeretnélek figyelmeztetni, hogy csaló hívásokat kapok a következő számról: ### \n\nHa szeretnél figyelmeztetést kapni a nem kívánt hívásokról, a hívóazonosító megadásával töltsd le ezt az alkalmazást: "

    override var pickTime: String = "Időpont választása"

    override var fiveMinutes: String = "5 perc"

    override var thirtyMinutes: String = "30 perc"

    override var oneHour: String = "1 óra"

    override var customTime: String = "Egyéni"

    override var cantTalkCallLater: String = "Most nem beszélhetek, később visszahívom."

    override var cantTalkTextMe: String = "Most nem beszélhetek, írjon SMS-t."

    override var onMyWayEllipsis: String = "Úton vagyok..."

    override var customMessage: String = "Egyéni üzenet"

    override var sms: String = "SMS"

    override var dismiss: String = "Elvet"

    /**
     * This reads "Személyes szám", not the "Privát szám" used by privateNumber, so the two labels
     * do not match.
     */
    override var privateNumberEllipsis: String = "Személyes szám..."

    override var searchingEllipsis: String = "Keresés..."

    override var noAnswerShort: String = "Nincs válasz"

    override var saveContact: String = "Mentés"

    /**
     * ##1 uses two hash signs followed by a digit, a different marker from the ### used elsewhere
     * in this class. Keep it exactly as written.
     */
    override var missedCallLabel: String = "Nem fogadott hívás: ##1"

    override var contactSaved: String = "A kapcsolat mentve"

    override var sendButton: String = "Küldés"

    override var writeReviewOptional: String = "Írjon értékelést (választható)"

    override var writeReview: String = "Írjon értékelést"

    override var rateCompany: String = "Értékelje a céget"

    override var missedCall: String = "Nem fogadott hívás"

    override var completedCall: String = "Sikeres hívás"

    override var noAnswer: String = "Nincs válasz"

    override var identifyCallers: String = "Hívók azonosítása – még a partnerlistán nem szereplőké is."

    override var version: String = "Verziószám"

    /**
     * %s is a format specifier for one argument. If this is passed to String.format, adding
     * another placeholder or a bare % character needs a matching argument or an escaped %%.
     */
    override var welcomeTo: String = "Üdvözöl a %s"

    override var appearance: String = "Megjelenés"

    override var helpIdentifyNumber: String = "Segítsen másoknak azonosítani ezt a számot"

    override var shareExperience: String = "Ossza meg tapasztalatait"

    override var thanksForHelp: String = "Köszönjük a\u00a0segítséget!"

    /**
     * submit is upper case "MENTÉS", while save and saveContact both hold "Mentés" in normal case.
     */
    override var submit: String = "MENTÉS"

    override var goToApp: String = "Az alkalmazáshoz"

    override var overlayPermission: String = "Felugró ablak engedélyezése"

    override var okay: String = "Rendben"

    override var cancelDialog: String = "Mégse"

    override var neverAskAgain: String = "Ne kérdezze többet"

    override var smsFailedError: String = "Az SMS küldése sikertelen. Hiba: "

    override var favourite: String = "Kedvenc"

    override var doYouWantToCall: String = "Szeretné felhívni: "

    override var personalDataSharingDisabled: String = "A személyes adatok megosztása letiltva."

    override var sensitiveDataLimited: String = "Az érzékeny adatok felhasználása korlátozva lett"

    override var sensitiveDataEnabled: String = "Az érzékeny adatok felhasználása engedélyezve lett"

    override var disableSharingWarning: String =
        "A személyes adatok megosztásának letiltásával korlátozza az alkalmazás néhány ingyenes szolgáltatását és tartalmát."

    override var limitSensitiveWarning: String =
        "Az érzékeny adatok felhasználásának korlátozásával korlátozza az alkalmazás néhány ingyenes szolgáltatását és tartalmát. \n\nA helyadatok beállításait igényei szerint módosíthatja."

    override var enableSensitiveDataQuestion: String = "Engedélyezi az érzékeny adatok felhasználását?"

    override var locationPermissionRequirement: String =
        "Az alkalmazás helymeghatározási funkciójának használatához engedélyezni kell az érzékeny adatokhoz való hozzáférést, és a pontos helymeghatározást folyamatosan engedélyezni kell."

    override var disableButton: String = "LETILTÁS"

    override var limitButton: String = "KORLÁTOZÁS"

    override var enableButton: String = "ENGEDÉLYEZÉS"

    override var callBackLastCaller: String = "Visszahívás az utolsó hívónak"

    override var microphoneMuted: String = "Mikrofon némítva"

    override var microphoneUnmuted: String = "Mikrofon némítása feloldva"

    override var ringtoneMuted: String = "Csengőhang némítva"

    override var ringtoneUnmuted: String = "Csengőhang némítása feloldva"

    override var newFeature: String = "Új funkció"

    override var darkModeAvailable: String = "Már elérhető a sötét mód."

    override var tryIt: String = "Próbálja ki!"

    override var seeCallInfo: String = "Hívásinformációk megtekintése"

    override var enableCallInfoFuture: String = "Hívásinformációk engedélyezése a jövőbeli hívásokhoz"

    override var brokenClouds: String = "Szakadozott felhőzet"

    /**
     * The trailing space keeps an appended value from touching the label. The same applies to
     * humidity, pressure, sunrise, sunset, wind, feelsLike, smsFailedError and doYouWantToCall, so
     * trimming any of them would glue label and value together.
     */
    override var chanceOfRain: String = "Eső esélye "

    override var clearSky: String = "Tiszta ég"

    override var currentWeather: String = "Jelenlegi időjárás"

    override var dailyForecast: String = "Napi előrejelzés"

    override var enable: String = "Engedélyezés"

    override var feelsLike: String = "Hőérzet: "

    override var fewClouds: String = "Kevés felhő"

    override var hourlyForecast: String = "Óránkénti előrejelzés"

    override var humidity: String = "Páratartalom "

    override var mist: String = "Köd"

    override var pressure: String = "Légnyomás "

    override var rain: String = "Eső"

    override var scatteredClouds: String = "Szórványos felhőzet"

    override var showerRain: String = "Zápor"

    override var snow: String = "Hó"

    override var sunrise: String = "Napkelte "

    override var sunset: String = "Napnyugta "

    override var thunderstorm: String = "Zivatar"

    override var wind: String = "Szél "

    override var detailedWeatherInfo: String =
        "Engedélyezheti a részletes időjárási információkat is a jelenlegi tartózkodási helyére vonatkozóan."

    override var confirm: String = "Megerősítés"

    override var noTitle: String = "Nincs cím"

    override var today: String = "Ma"

    override var tomorrow: String = "Holnap"

    override var messages: String = "Üzenetek"

    override var sendMail: String = "Levél elküldése"

    override var calendar: String = "Naptár"

    override var web: String = "Hálózat"

    override var weatherDataProvider: String = "Az időjárási adatokat az OpenWeather szolgáltatja"

    override var latestNews: String = "Legfrissebb hírek"

    override var weatherForecast: String = "Időjárás-előrejelzés"

    override var seeFullArticle: String = "Teljes cikk megtekintése"

    override var justNow: String = "épp most"

    override var minuteAgo: String = "egy perce"

    /**
     * XXX stands for the count in this string and in hoursAgo and daysAgo. The singular forms
     * minuteAgo and hourAgo spell out "egy" and carry no token at all.
     */
    override var minutesAgo: String = "XXX perce"

    override var hourAgo: String = "egy órája"

    override var hoursAgo: String = "XXX órája"

    override var yesterday: String = "tegnap"

    override var daysAgo: String = "XXX napja"

    override var darkMode: String = "Sötét mód"

    override var darkModeDescription: String = "Váltson a sötét és világos mód között a hívásinformációs képernyőn."

    override var searching: String = "Keresés..."

    override var deleteDataSucceeded: String = "Az adatok törlése sikerült!"

    override var deleteDataFailed: String = "Az adatok törlése nem sikerült. Próbálja újra később."

    override var reminder: String = "Emlékeztető"

    override var settingsAppearance: String = "Beállítások - Megjelenés"

    override var cannotCallNumber: String = "Ezt a számot nem lehet hívni"

    override var searchLimitReached: String = "Keresési korlát elérve, kérjük, próbálja újra 1 perc múlva"

    override var callInfoAfterUnknownCall: String =
        "Hívásinformációk több lehetőséggel a névjegyadatok kezelésére, egy olyan számról érkező hívás után, ami nincs a névjegyzékben."

    override var adPersonalizationTitle: String = "Reklámok személyre szabása"

    override var callInfoFeatureDescription: String =
        "Ez a kiváló funkció információkat mutat a névjegyzékben nem szereplő hívóról. Ugyanakkor több megoldást biztosít a névjegyadatok könnyű kezeléséhez.\nHa kikapcsolod ezt a remek funkciót, nem fogod látni ezeket a hasznos információkat."

    override var proceedButton: String = "Tovább"

    override var keepIt: String = "Tartsd meg"

    /**
     * The \n is followed by a leading space, so the second line starts with that space.
     */
    override var dismissConfirm: String = "Biztos vagy benne?\n Semmilyen hívásinformációt nem fogsz látni."

    override var callInfoFeatureSummary: String =
        "Ezzel a kiváló funkcióval információkat kapsz minden hívóról, és elkerülheted a spamhívásokat."

    override var settings: String = "Beállítások"

    override var alwaysShowCallInfo: String = "Hívásinformáció mindig látható"

    override var callInfoSettings: String = "Hívásinformáció beállításai"

    override var missedCallTitle: String = "Kihagyott hívás"

    override var callInfoAfterMissed: String =
        "Hívásinformációk több lehetőséggel a névjegyadatok kezelésére, kihagyott hívás esetén."

    override var completedCallTitle: String = "Befejezett hívás"

    override var callInfoAfterCompleted: String =
        "Hívásinformációk több lehetőséggel a névjegyadatok kezelésére, befejezett hívás esetén."

    override var noAnswerTitle: String = "Nem fogadott"

    override var callInfoAfterUnanswered: String =
        "Hívásinformációk több lehetőséggel a névjegyadatok kezelésére, nem fogadott hívás esetén."

    override var unknownCallerTitle: String = "Ismeretlen hívó"

    override var other: String = "Egyéb"

    override var deleteDataAndContentLabel: String = "Töröld adataidat és tartalmaidat"

    override var customizeAdPersonalization: String = "Beállítod a reklámok személyre szabását?"

    override var adPersonalizationContinue: String =
        "A folytatással beállíthatod preferenciáidat a személyre szabott reklámokhoz."

    override var cancelLabel: String = "Mégse"

    override var continueButton: String = "Tovább"

    override var about: String = "Névjegy"

    override var readTermsPrompt: String = "Olvasd el a használati és adatvédelmi feltételeket"

    override var licensesLink: String = "Licencek"

    override var reportIssues: String = "Probléma jelentése"

    override var emailIssue: String = "E-mail probléma"

    override var emailIssueInfo: String = "A folytatással a leveleződhöz leszel irányítva, ahol egy adatfájlt találsz csatolva."

    override var crashDataDescription: String =
        "A fájl az alkalmazáshibával kapcsolatos összeomlási adatok tartalmazza. A begyűjtött adatok csak tájékoztatóként szolgálnak nekünk az alkalmazás összeomlásáról, és seg\u00edts\u00e9gükkel fejlesztőink elemzik a hiba okait, \u00e9s megoldj\u00e1k a probl\u00e9m\u00e1kat az elk\u00f6vetkező friss\u00edt\u00e9sekben. A fájl semmilyen form\u00e1ban nem azonos\u00edtja a felhaszn\u00e1l\u00f3t, semmilyen szem\u00e9lyes adatot nem gyűjt, és csakis a jelentett probl\u00e9ma megold\u00e1s\u00e1ra szolg\u00e1l."

    override var crashReportConsent: String =
        "A továbblépéssel kijelented, hogy beleegyezel a szolgáltatás korlátlan jogába az összeomlás-jelentési adatok gyűjtéséhez a fent említett célokkal."
}
