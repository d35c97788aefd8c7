/*
 * Holds localized user-interface text and picks the set that matches the app's language. A
 * singleton builds one unmodifiable map from language keys to StringResources objects, once.
 * Arabic, Czech and Danish get their text assigned inline, while every other language is
 * registered as a bare subclass instance. StringResources gives an English default for every
 * field, so any field a locale leaves unassigned reads in English. getStrings takes a key from the
 * client configuration or, if none is set, from the device locale. It turns zh, pt and es into
 * regional keys and returns the shared instance for that key, falling back to the "en" entry.
 */
package unnamed

import android.content.Context
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.Configs
import java.util.Collections
import java.util.HashMap
import java.util.Locale

/**
 * As a Kotlin object this is a lazily created singleton. Its init block runs once, on the first
 * access to any member, under the JVM's class-initialization lock, so no caller can observe a
 * half-filled map. All 31 locale instances are constructed at that moment, including those for
 * languages the device will never use, and they live for the rest of the process.
 */
object LocaleStrings {
  /**
   * Keys are either a bare lowercase language code such as "da" or a language plus an
   * Android-style region suffix such as "pt-rBR". The value type is nullable, yet each put in init
   * stores a newly constructed object. The property is assigned only in init, so its reference
   * never changes once the object exists; callers can read entries but cannot add or replace them
   * through it.
   */
  val localeStrings: Map<String, StringResources?>

  /**
   * Fills a private HashMap first and wraps it only at the very end, so the published property
   * only ever refers to a finished map. A key written twice would keep only its second value; the
   * 31 keys written below are all distinct, so each put adds a new entry.
   */
  init {
    // A plain HashMap is enough here because the map is only ever read by key and never iterated,
    // so the order in which locales are inserted has no effect on lookups.
    val localeStringsMap: MutableMap<String, StringResources?> = HashMap()
    // apply runs after the StringResources property initializers have finished, so each assignment
    // below replaces an English default on this one instance only. Fields the block does not
    // assign keep their English text: premiumCardText, qualityCallsTitle,
    // enableScreenForFutureCalls, yesEnable, locationPermissionMissingMessage and
    // locationPermissionGrantedMessage are among them. The Czech and Danish blocks leave the same
    // six fields untouched as well.
    localeStringsMap["ar"] =
      ArabicStrings().apply {
        // Inside apply the receiver is implicit, so a bare name such as remindMeAbout refers to
        // the field on this new instance, not to a local variable; a misspelled name would fail to
        // compile rather than create a new value.
        remindMeAbout = "ذكِرني بخصوص..."
        addCallerToContacts = "إضافة إلي جهات الاتصال"
        seeFullArticle = "اطَلِع علي المقالة كاملة"
        adPersonalization = "تخصيص الإعلان"
        adPersonalizationTitle = "تخصيص الإعلان"
        // Kotlin has no implicit concatenation of adjacent literals, so each long value is kept as
        // a single literal placed on the line after the equals sign.
        deleteConfirmation =
          "هل أنت متأكد ؟ إذا واصلت الخطوات, ستُلغى جميع البيانات والمحتوى ولن يمكننا تقديم خدماتنا لك. لتواصل استخدام التطبيق, ستحتاج إلى إعادة الاختيار."
        emailIssueInfo =
          "بمواصلة الخطوات, سيتم تنبيهك إلى بريدك الإلكتروني حيث يُرفق ملف البيانات"
        callInfoSettings = "إعدادات معلومات الاتصال"
        cancelTitle = "إلغاء"
        cancelDialog = "إلغاء"
        cancelLabel = "إلغاء"
        cancel = "إلغاء"
        deleteDataAndContent = "إلغاء بياناتك والمحتوى الخاص بك"
        deleteDataAndContentLabel = "إلغاء بياناتك والمحتوى الخاص بك"
        emailIssue = "عطل في البريد الإلكتروني"
        keepIt = "إبقاء النافذة"
        leave = "إغلاق النافذة"
        okay = "حسنا"
        proceedButton = "استكمال"
        proceed = "استكمال"
        thisCall = "هذه المكالمة"
        unknownCallerTitle = "متصل مجهول"
        cannotCallNumber = "لا يمكن الاتصال بهذا الرقم"
        licenses = "التصاريح"
        goodMorning = "صباح الخير"
        goodAfternoon = "مساء الخير"
        goodEvening = "مساء الخير"
        // The XX:XX and YY:YY tokens stay in Latin letters exactly as in the English default,
        // embedded in right-to-left text; only the words around them are translated.
        sunTimes =
          "اليوم, الشمس تشرق في تمام الساعة XX:XX وتغرب في تمام الساعة YY:YY"
        summary = "ملخص"
        lastCall = "آخر مكالمة"
        // The lowercase xxx token and the trailing colon and space match the English default, and
        // the same holds for the six call-count and minute fields that follow in this block.
        callsWithXxxToday = "عدد المكالمات مع xxx اليوم: "
        callsWithXxxThisWeek = "عدد المكالمات مع xxx هذا الأسبوع: "
        callsWithXxxThisMonth = "عدد المكالمات مع xxx هذا الشهر: "
        minutesWithXxxToday = "دقائق الاتصال مع xxx اليوم: "
        minutesWithXxxThisWeek = "دقائق الاتصال مع xxx هذا الأسبوع: "
        minutesWithXxxThisMonth = "دقائق الاتصال مع xxx هذا الشهر: "
        minutesWithXxxTotal = "إجمالي دقائق الاتصال مع xxx: "
        spamCaller = "جهة اتصال غير مرغوبة"
        spamCallerUpper = "جهة اتصال غير مرغوبة"
        searchResult = "نتائج البحث"
        unknownContact = "جهة اتصال مجهولة"
        identifyContact = "التعرف على جهة الاتصال"
        enterName = "أدخل الاسم"
        avoidSpamCalls = "تجنب المكالمات غير المرغوبة"
        cantTalkCallLater = "لا يمكنني التحدث الآن, سأتصل بك لاحقًا؟"
        cantTalkTextMe = "لا يمكنني التحدث الآن, أرسل لي رسالة نصية"
        onMyWayEllipsis = "في طريقي"
        customMessage = "رسالة مخصصة"
        sms = "رسالة نصية قصيرة"
        dismiss = "تجاهل"
        privateNumberEllipsis = "رقم خاص...."
        searchingEllipsis = "جاري البحث...."
        noAnswerShort = "بدون رد"
        noAnswerTitle = "بدون رد"
        noAnswer = "بدون رد"
        save = "حفظ"
        saveContact = "حفظ"
        contactSaved = "حفظ جهة الاتصال"
        sendButton = "إرسال"
        missedCallTitle = "مكالمة لم يتم الرد عليها"
        missedCall = "مكالمة لم يتم الرد عليها"
        completedCallTitle = "مكالمة منفذة"
        completedCall = "مكالمة منفذة"
        helpIdentifyNumber = "ساعد الآخرين في التعرف على هذا الرقم"
        thanksForHelp = "شكرا للمساعدة!"
        submit = "أرسل"
        neverAskAgain = "لا تسأل مرة أخرى"
        overlayPermission = "تصريح متعدد"
        smsFailedError = "خطأ في إرسال الرسالة النصية القصيرة. خطأ: ××"
        deleteButton = "حذف"
        customizeAdPersonalization = "ضبط تخصيص الإعلان؟"
        settingsCall = "الإعدادات- الاتصال"
        callInfoAfterUnknownCall =
          "معلومات الاتصال بعد مكالمة واردة من رقم ليس مدرج ضمن جهات الاتصال لديك مع خيارات متعددة لإدارة معلومات جهة الاتصال"
        callInfoFeatureDescription =
          "هذه الخاصية الرائعة ستظهر لك معلومات عن المتصل غير المدرج ضمن قائمة جهات الاتصال لديك. سيكون لديك أيضا خيارات عديدة لإدارة معلومات جهة الاتصال. \n\n تجاهل هذه الخاصية الرائعة سيمنعك من مطالعة هذه المعلومات المفيدة."
        dismissConfirm =
          "هل أنت متأكد؟ \n\n لم يمكنك مطالعة أي معلومات عن الاتصال."
        alwaysShowCallInfo = "أظهر معلومات الاتصال دائمًا"
        callInfoAfterMissed =
          "معلومات الاتصال بعد المكالمة الفائتة مع خيارات متعددة لإدارة معلومات الاتصال."
        callInfoAfterCompleted =
          "معلومات الاتصال بعد استكمال المكالمة مع خيارات متعددة لإدارة معلومات الاتصال."
        callInfoAfterUnanswered =
          "معلومات الاتصال بعد مكالمة بدون رد مع خيارات متعددة لإدارة معلومات الاتصال."
        other = "أخرى"
        searching = "جاري البحث...."
        about = "معلومات عن"
        readTermsPrompt = "اقرأ شروط الاستخدام والخصوصية"
        crashDataDescription =
          "يحتوي الملف على بيانات الأعطال المرتبطة بعطل التطبيق لديك. تُستخدم البيانات المجمعة فقط لإبلاغنا بالأعطال في التطبيق لديك حتى يتمكن المطورون لدينا من تحليل أسباب الأخطاء وإصلاح أي عطل مستقبلًا. لا يحتوي الملف بأي شكل على تعريف للمستخدمين أو أي معلومات شخصية ويُستخدم فقط لحل المشكلات المُبلغ عنها."
        crashReportConsent =
          "باستمرار, أنت تؤكد موافقك على هذه الخدمة لتحصل على حقوق غير مقيدة لجمع بيانات إبلاغ الأعطال للغرض المذكور أعلاه."
        seeCallInfo = "انظر معلومات الاتصال"
        enableCallInfoFuture = "تفعيل معلومات الاتصال للمكالمات المستقبلية"
        enable = "تفعيل"
        loading = "جار التحميل…"
        callInfoFeatureSummary =
          "تمنحك هذه الميزة الرائعة معلومات عن أي شخص يتصل بك وتساعدك على تجنب المتصلين غير المرغوب فيهم"
        fiveMinutes = "5 دقائق"
        thirtyMinutes = "30 دقيقة"
        oneHour = "ساعة واحدة"
        minuteAgo = "من دقيقة فائتة"
        hourAgo = "من ساعة فائتة"
        brokenClouds = "سحب متقطعة"
        calendar = "التقويم"
        // The ### marker is kept verbatim rather than translated, in the same form the English
        // default uses for this field.
        callBackPrompt = "معاودة الاتصال ###"
        canICallLater = "هل يمكن أن أكلمك لاحقاً؟"
        chanceOfRain = "احتمالية سقوط أمطار"
        clearSky = "سماء صافية"
        createReminder = "إنشاء تذكير جديد"
        currentWeather = "الطقس الحالي"
        customTime = "الوقت المخصص"
        dailyForecast = "توقعات يومية للطقس"
        darkMode = "الوضع المظلم"
        darkModeAvailable = "الوضع المظلم متاح الآن."
        duration = "المدة"
        editContact = "تعديل جهة الاتصال"
        feelsLike = "تبدو كأنها:"
        fewClouds = "سحب قليلة"
        hourlyForecast = "توقعات الطقس كل ساعة"
        humidity = "الرطوبة"
        onMyWay = "أنا في الطريق"
        incomingCall = "مكالمة واردة"
        justNow = "الآن"
        messageSent = "تم إرسال الرسالة"
        messages = "الرسائل"
        microphoneMuted = "تم كتم صوت الميكروفون"
        microphoneUnmuted = "تم إلغاء كتم صوت الميكروفون"
        mist = "ضباب"
        newFeature = "خاصية جديدة"
        noTitle = "بلا عنوان"
        ok = "حسنا"
        pressure = "الضغط"
        privateNumber = "رقم خاص"
        rain = "أمطار"
        recent = "الحالي"
        ringtoneMuted = "تم كتم صوت نغمة الرنين"
        ringtoneUnmuted = "تم إلغاء كتم صوت نغمة الرنين"
        scatteredClouds = "سحب متفرقة"
        searchNumber = "بحث عن الرقم"
        sendMail = "إرسال بريد إلكتروني"
        shareExperience = "مشاركة تجربتك"
        showerRain = "أمطار غزيرة"
        snow = "ثلوج"
        sunrise = "شروق الشمس "
        sunset = "غروب الشمس "
        cantTalkNow = "عذراً, لا أستطيع التحدث في الوقت الحالي"
        thunderstorm = "عاصفة رعدية"
        today = "اليوم"
        tomorrow = "غداً"
        tryIt = "جربه!"
        warnFriends = "حذر أصدقاءك"
        wind = "رياح "
        writePersonalMessage = "اكتب رسالة شخصية"
        // daysAgo, hoursAgo and minutesAgo use an uppercase XXX token, distinct from the lowercase
        // xxx in the call-count fields; each translation keeps the exact case its English default
        // uses.
        daysAgo = "من XXX أيام فائتة"
        hoursAgo = "من XXX ساعة فائتة"
        minutesAgo = "من XXX دقيقة فائتة"
        yesterday = "الأمس"
        detailedWeatherInfo =
          "يمكنك أيضا تفعيل استقبال معلومات مفصلة عن الطقس الخاص بموقعك الحالي."
        adPersonalizationContinue =
          "بالمتابعة, يمكنك تخصيص تفضيلاتك للإعلانات المخصصة."
        continueButton = "استمرار"
        licensesLink = "التراخيص"
        freeAftercall = "مكالمة متابعة الأعطال المجانية"
        performancePreferencesUsed =
          "لقد استخدمنا تفضيلات تطبيقك لنمنحك أداءً أفضل"
        settingsUpdated = "تم تحديث الإعدادات لتوفر لك أداء أفضل"
        eulaRequired = "يتطلب هذا الإعداد قبول اتفاقية ترخيص المستخدم النهائي"
        missingPermission = "الإذن مفقود"
        deleteDataSucceeded = "تم حذف البيانات بنجاح!"
        deleteDataFailed =
          "فشل حذف البيانات. حاول مرة أخرى في وقت لاحق"
        darkModeDescription =
          "قم بالتبديل بين الوضع الداكن والفاتح لشاشة معلومات المكالمات."
        web = "الويب"
        settings = "الإعدادات"
        appearance = "المظهر الخارجي"
        unansweredCall = "مكالمة لم يتم الرد عليها"
        // The weather provider's name stays in Latin script inside the Arabic sentence, as the
        // default keeps it.
        weatherDataProvider =
          "بيانات الطقس مقدمة من OpenWeather"
        latestNews = "آخر الأخبار"
        weatherForecast = "توقعات الطقس"
        privacyAndEulaPrompt =
          "يرجى قبول ###سياسة الخصوصية### و###اتفاقية ترخيص المستخدم النهائي###"
        accept = "أوافق"
        // app_name, lowercase with an underscore, is a different token from the #APP_NAME used in
        // the setup fields further down; each field keeps exactly the token its own default
        // carries.
        appUpdatedPrompt =
          "تم تحديث app_name – يرجى قبول سياسة الخصوصية واتفاقية ترخيص المستخدم النهائي المحدثتين."
        reminder = "تذكير"
        quoteOfDay = "اقتباس اليوم"
        settingsAppearance = "الإعدادات - المظهر"
        identifyCallers = "التعرف على المتصلين - حتى غير المدرجين في قائمة جهات الاتصال لديك."
        version = "الإصدار"
        realTimeCallInfo = "معلومات الاتصال الفورية"
        aftercallRequiresOther =
          "لا يمكن تفعيل ما بعد المكالمة إلا مع تفعيل ميزة أخرى واحدة على الأقل من ميزات ما بعد المكالمة."
        aftercallPermissionsPrompt =
          "لتفعيل وظائف ما بعد المكالمة يجب منح جميع الأذونات. هل ترغب في تغيير إعدادات الأذونات؟"
        overlayPermissionPrompt =
          "لاستخدام ميزة ما بعد المكالمة المجانية، يجب أن نطلب إذن التراكب. بعد تفعيل الإذن فقط اضغط على رجوع"
        // The embedded double quotes are escaped with a backslash because the literal itself is
        // double-quoted; the English default uses typographic quotes there, which need no
        // escaping.
        autostartHint =
          "شيء أخير! يرجى التمرير للأسفل إلى هذا التطبيق وتفعيل \"التشغيل التلقائي\" في الإعدادات، لكي يعمل التطبيق بشكل مثالي."
        startupAppsHint =
          "شيء أخير! يرجى التمرير للأسفل إلى هذا التطبيق وتفعيل \"تطبيقات بدء التشغيل\" في الإعدادات، لكي يعمل التطبيق بشكل مثالي."
        autoLaunchHint =
          "شيء أخير! يرجى التمرير للأسفل إلى هذا التطبيق وتفعيل \"التشغيل التلقائي\" في الإعدادات، لكي يعمل التطبيق بشكل مثالي."
        protectedAppsHint =
          "شيء أخير! يرجى إضافة هذا التطبيق إلى \"التطبيقات المحمية\" في الإعدادات، لكي يعمل التطبيق بشكل مثالي."
        getMostOutOfApp = "استفد إلى أقصى حد من #APP_NAME"
        completeSetup = "إكمال الإعداد"
        setupRequiredMessage =
          "لا يمكن لـ #APP_NAME التعرف على المتصلين غير المرغوب فيهم والمساعدة في حمايتك منهم إذا لم تكمل إعداد التطبيق."
        activate = "تفعيل"
        enableSettingsMessage =
          "لا يمكن لـ #APP_NAME التعرف على المتصلين غير المرغوب فيهم والمساعدة في حمايتك منهم إذا لم تُفعّل الإعدادات."
        callLogPermissionInfo =
          "من خلال السماح بهذا الإذن، سيتمكن التطبيق من الوصول إلى سجل المكالمات في هاتفك للتعرف على الأرقام."
        setReminder = "ضبط تذكير"
        searchOnGoogle = "البحث في جوجل"
        // Keeps the ### marker inside the first sentence and ends with a colon followed by a
        // space, the same ending as the English default.
        spamShareMessage =
          "مرحبًا، أردت فقط إعلامك بأنني أتلقى مكالمات مزعجة من هذا الرقم: ### \n\nإذا كنت ترغب في تلقي تنبيهات المكالمات المزعجة، فقم بتنزيل هذا التطبيق مع هوية المتصل: "
        pickTime = "اختر وقتًا"
        searchLimitReached = "تم الوصول إلى حد البحث، يرجى المحاولة مرة أخرى بعد دقيقة واحدة"
        missedCallLabel = "مكالمة فائتة"
        writeReviewOptional = "اكتب مراجعة (اختياري)"
        writeReview = "اكتب مراجعة"
        rateCompany = "قيّم هذه الشركة"
        // %s is a java.util.Formatter conversion; the value keeps exactly one, as the default
        // does, so formatting it with a single argument fills it.
        welcomeTo = "مرحبًا بك في %s"
        goToApp = "الانتقال إلى التطبيق"
        favourite = "المفضلة"
        // Ends with a space, just as the English default does.
        doYouWantToCall = "هل تريد الاتصال بـ "
        personalDataSharingDisabled = "تم تعطيل مشاركة بياناتك الشخصية."
        sensitiveDataLimited = "تم تقييد استخدام بياناتك الحساسة"
        sensitiveDataEnabled = "تم تفعيل استخدام بياناتك الحساسة"
        disableSharingWarning =
          "بتعطيل مشاركة معلوماتك الشخصية، فإنك تقيّد بعض الخدمات والمحتوى المجاني لهذا التطبيق."
        limitSensitiveWarning =
          "بتقييد استخدام البيانات الحساسة، فإنك تقيّد بعض الخدمات والمحتوى المجاني للتطبيق. \n\nيمكنك تغيير إعدادات الموقع حسب تفضيلك."
        enableSensitiveDataQuestion = "تفعيل استخدام البيانات الحساسة؟"
        locationPermissionRequirement =
          "لاستخدام ميزة الموقع في التطبيق، يجب تفعيل الوصول إلى البيانات الحساسة والسماح بالموقع الدقيق طوال الوقت."
        disableButton = "تعطيل"
        limitButton = "تقييد"
        enableButton = "تفعيل"
        callBackLastCaller = "معاودة الاتصال بآخر متصل"
        reportIssues = "الإبلاغ عن المشكلات"
        // Last assignment of the block; apply returns its receiver, so the filled ArabicStrings
        // object is the value stored under "ar".
        confirm = "تأكيد"
      }
    // Czech is filled the same way but in a different field order; because every line writes a
    // distinct named field, that order has no effect on the stored values.
    localeStringsMap["cs"] =
      CzechStrings().apply {
        performancePreferencesUsed =
          "Využili jsme preference ve vaší aplikaci, abychom vám poskytli lepší výkon"
        settingsUpdated =
          "Došlo k aktualizaci nastavení, a díky tomu získáte lepší výkon"
        eulaRequired =
          "Pro tohle nastavení je zapotřebí přijmout licenci EULA"
        missingPermission = "Chybí oprávnění"
        leave = "Odejít"
        cancel = "Zrušit"
        // The Czech prompt keeps four ### markers around its two spans, so any split on that
        // marker yields the same number of pieces as for English.
        privacyAndEulaPrompt =
          "Přijměte prosím naše ###Zásady ochrany osobních údajů### a ###Licenční smlouvu s koncovým uživatelem###"
        thisCall = "Tento hovor"
        cantTalkNow = "Omlouvám se, teď nemohu mluvit"
        canICallLater = "Mohu vám zavolat později?"
        onMyWay = "Jsem na cestě"
        writePersonalMessage = "Napsat osobní zprávu"
        remindMeAbout = "Připomenout mi..."
        messageSent = "Zpráva odeslána"
        searchNumber = "Vyhledat číslo"
        recent = "Nedávné"
        createReminder = "Vytvořit nové připomenutí"
        save = "Uložit"
        ok = "OK"
        quoteOfDay = "Citát dne"
        duration = "Délka trvání"
        privateNumber = "Soukromé číslo"
        incomingCall = "Příchozí hovor"
        adPersonalization = "Personalizace reklamy"
        loading = "Načítání..."
        settingsCall = "Nastavení – Hovory"
        accept = "Přijímám"
        // Keeps the lowercase app_name token unchanged inside the translated sentence.
        appUpdatedPrompt =
          "Aplikace app_name byla aktualizována – přijměte prosím aktualizované zásady ochrany osobních údajů a smlouvu EULA."
        realTimeCallInfo = "Informace o hovoru v reálném čase"
        aftercallRequiresOther =
          "Služba Aftercall může být aktivní pouze tehdy, je-li aktivována alespoň jedna další funkce po skončení hovoru."
        aftercallPermissionsPrompt =
          "Aby bylo možné povolit funkce po skončení hovoru, musí být udělena všechna oprávnění. Chcete změnit nastavení oprávnění?"
        overlayPermissionPrompt =
          "Aby bylo možné používat funkci po skončení hovoru, musíme vás požádat o oprávnění pro překrytí. Po aktivaci povolení stačí stisknout tlačítko zpět"
        freeAftercall = "Bezplatná služba Aftercall"
        autostartHint =
          "Ještě jedna poslední věc! Posuňte se prosím v aplikaci dolů a povolte v nastavení \"Automatické spuštění\", aby mohla aplikace fungovat dokonale."
        // Straight quotes are escaped with a backslash here, as in the Arabic block, instead of
        // the typographic quotes of the English default.
        startupAppsHint =
          "Ještě jedna poslední věc! Posuňte se prosím v aplikaci dolů a povolte v nastavení \"Aplikace při spuštěníí\", aby mohla aplikace fungovat dokonale."
        autoLaunchHint =
          "Ještě jedna poslední věc! Posuňte se prosím v aplikaci dolů a povolte v nastavení \"Automatické zapnutí\", aby mohla aplikace fungovat dokonale."
        protectedAppsHint =
          "Ještě poslední věc! Aby aplikace fungovala perfektně, přidejte ji prosím v nastavení mezi \"Chráněné aplikace\"."
        // Starts with the #APP_NAME token, which the English default places after its first words;
        // only the token itself has to stay identical, not its position.
        getMostOutOfApp = "Využijte aplikaci #APP_NAME na maximum"
        completeSetup = "Provést úvodní nastavení"
        setupRequiredMessage =
          "#APP_NAME nemůže identifikovat hovory a chránit vás před nežádoucími telefonáty, jestliže neprovedete úvodní nastavení aplikace."
        activate = "Aktivovat"
        enableSettingsMessage =
          "#APP_NAME nemůže identifikovat hovory a chránit vás před nežádoucími telefonáty, pokud neaktivujete nastavení."
        callLogPermissionInfo =
          "Zapnutím tohoto povolení získá aplikace přístup k Seznamu hovorů na vašem telefonu za účelem identifikace čísel."
        proceed = "Začít"
        goodMorning = "Dobré ráno"
        goodAfternoon = "Dobré odpoledne"
        goodEvening = "Dobrý večer"
        addCallerToContacts = "Přidat volajícího do kontaktů"
        // The XX:XX and YY:YY tokens appear in the same order as in the default: rise time first,
        // set time second.
        sunTimes = "Dnes slunce vychází v XX:XX a zapadá v YY:YY"
        summary = "Shrnutí"
        lastCall = "Poslední hovor"
        editContact = "Editovat kontakt"
        deleteDataAndContent = "Smazání dat a obsahu"
        deleteConfirmation =
          "Určitě to chcete udělat? Pokud budete pokračovat, dojde ke smazání všech dat a obsahu. Také vám již nebudeme moci poskytovat naše služby. Abyste mohli pokračovat v používání aplikace, budete muset vyjádřit výslovný souhlas."
        // Uppercase like the English DELETE, as are the Czech disableButton, limitButton and
        // enableButton further down.
        deleteButton = "SMAZAT"
        licenses = "Licence"
        // Keeps the lowercase xxx token and the trailing colon and space on all seven call-count
        // and minute fields in this block.
        callsWithXxxToday = "Počet hovorů s uživatelem xxx dnes: "
        callsWithXxxThisWeek = "Počet hovorů s uživatelem xxx v tomto týdnu: "
        callsWithXxxThisMonth = "Počet hovorů s uživatelem xxx v tomto měsíci: "
        minutesWithXxxToday = "Provolané minuty s xxx za dnešek: "
        minutesWithXxxThisWeek = "Provolané minuty s xxx tento týden: "
        minutesWithXxxThisMonth = "Provolané minuty s xxx tento měsíc: "
        minutesWithXxxTotal = "Provolané minuty s xxx celkem: "
        spamCaller = "Spam volající"
        spamCallerUpper = "SPAM volající"
        searchResult = "Výsledek vyhledávání"
        unknownContact = "Neznámý kontakt"
        setReminder = "Nastavit připomenutí"
        searchOnGoogle = "Vyhledat na Google"
        warnFriends = "Varujte své přátele"
        unansweredCall = "Nezvednutý hovor"
        identifyContact = "Identifikujte kontakt"
        enterName = "Zadejte jméno"
        cancelTitle = "Zrušit"
        // The ### marker follows the verb, the same position as in the English default.
        callBackPrompt = "Zavolat zpět ###"
        avoidSpamCalls = "Vyhněte se spam hovorům"
        spamShareMessage =
          "Ahoj, chtěl(a) jsem Ti jen dát vědět, že dostávám spam hovor z čísla: ### \n\nChcete-li dostávat upozornění na spam, stáhněte si spolu s Caller ID tuto aplikaci: "
        pickTime = "Zvolte si čas"
        fiveMinutes = "5 minut"
        thirtyMinutes = "30 minut"
        oneHour = "1 hodina"
        customTime = "Vlastní čas"
        cantTalkCallLater = "V tuto chvíli nemohu hovořit, zavolám Vám později"
        cantTalkTextMe = "V tuto chvíli nemohu hovořit, napište mi textovou zprávu"
        onMyWayEllipsis = "Jsem na cestě..."
        customMessage = "Vlastní vzkaz"
        sms = "SMS"
        dismiss = "Propustit"
        privateNumberEllipsis = "Soukromé číslo..."
        searchingEllipsis = "Vyhledávání"
        noAnswerShort = "Volaný hovor nepřijal"
        saveContact = "Uložit"
        missedCallLabel = "Zmeškaný hovor: ##1"
        contactSaved = "Kontakt uložen"
        sendButton = "Odeslat"
        writeReviewOptional = "Napsat recenzi (nepovinné)"
        writeReview = "Napsat recenzi"
        rateCompany = "Hodnotit tuto společnost"
        missedCall = "Zmeškaný hovor"
        completedCall = "Ukončený hovor"
        noAnswer = "Volaný hovor nepřijal"
        identifyCallers = "Identifikujte volající - i ty, které nemáte ve svém seznamu."
        version = "Verze"
        // Keeps one %s conversion, so the same one-argument formatting applies to the Czech text.
        welcomeTo = "Vítejte v %s"
        goToApp = "Přejít do aplikace"
        helpIdentifyNumber = "Pomozte ostatním identifikovat toto číslo"
        thanksForHelp = "Díky za pomoc!"
        submit = "ULOŽIT"
        overlayPermission = "Povolení překrývání oken"
        okay = "OK"
        neverAskAgain = "Příště se neptat"
        callInfoAfterUnknownCall =
          "Informace o hovoru po hovoru z čísla, které není ve vašem seznamu kontaktů, s mnoha možnostmi, jak zpracovat kontaktní informace."
        adPersonalizationTitle = "Personalizace reklamy"
        callInfoFeatureDescription =
          "Tato skvělá funkce vám zobrazí informaci o volajícím, který není ve vašem seznamu kontaktů. Budete mít také mnoho možností, jak jednoduše zpracovat kontaktní informace. \n\nZamítnutím této skvělé funkce nebudete moci vidět tuto užitečnou informaci."
        proceedButton = "Pokračovat"
        keepIt = "Nechat"
        dismissConfirm =
          "Jste si jisti? \nNebudete mít možnost vidět žádné informace o hovoru."
        callInfoFeatureSummary =
          "Tato skvělá funkce vám zobrazí informaci o všech, kteří vám budou volat, a pomůže vám vyhnout se nevyžádaným hovorům"
        settings = "Nastavení"
        alwaysShowCallInfo = "Vždy zobrazit informaci o hovoru"
        callInfoSettings = "Nastavení informace o hovoru"
        missedCallTitle = "Zmeškaný hovor"
        callInfoAfterMissed =
          "Informace o hovoru po zmeškaném hovoru s mnoha možnostmi, jak zpracovat kontaktní informace."
        completedCallTitle = "Dokončený hovor"
        callInfoAfterCompleted =
          "Informace o hovoru po dokončeném hovoru s mnoha možnostmi, jak zpracovat kontaktní informace."
        noAnswerTitle = "Nepřijatý hovor"
        callInfoAfterUnanswered =
          "Informace o hovoru po nepřijatém hovoru s mnoha možnostmi, jak zpracovat kontaktní informace."
        unknownCallerTitle = "Neznámý volající"
        other = "Jiné"
        deleteDataAndContentLabel = "Vymazat vaše data a obsah"
        customizeAdPersonalization = "Přizpůsobit personalizaci reklamy?"
        adPersonalizationContinue =
          "Pokračováním můžete přizpůsobit vaše preference pro personalizované reklamy."
        cancelLabel = "Zrušit"
        continueButton = "Pokračovat"
        about = "Více informací"
        readTermsPrompt = "Přečtěte si podmínky používání a pravidla ochrany osobních údajů"
        licensesLink = "Licence"
        reportIssues = "Nahlásit problém"
        emailIssue = "Nahlásit problém e-mailem"
        emailIssueInfo =
          "Pokračováním budete přesměrováni na váš mail, ke kterému bude připojen datový soubor."
        crashDataDescription =
          "Soubor obsahuje data o selhání, která se vztahují k problému ve vaší aplikaci. Nashromážděná data jsou použita pouze k tomu, abychom byli informování o selháních ve vaší aplikaci, aby mohli naši vývojáři analyzovat příčiny chyby a opravit případné problémy v budoucích aktualizacích. Soubor v žádném případě neidentifikuje uživatele a neshromažďuje žádné osobní údaje a bude použit pouze pro vyřešení nahlášeného problému."
        crashReportConsent =
          "Pokračováním potvrzujete, že souhlasíte s tím, že má tato služba neomezené právo na shromažďování dat o selhání pro výše uvedené účely."
        noTitle = "Žádný název"
        today = "Dnes"
        tomorrow = "Zítra"
        messages = "Zprávy"
        sendMail = "Odeslat e-mail"
        calendar = "Kalendář"
        web = "Web"
        weatherDataProvider = "Údaje o počasí poskytuje služba OpenWeather"
        latestNews = "Nejnovější zprávy"
        weatherForecast = "Předpověď počasí"
        seeFullArticle = "Zobrazit celý článek"
        justNow = "právě teď"
        minuteAgo = "před minutou"
        // Uses the uppercase XXX token, as do hoursAgo and daysAgo in this block.
        minutesAgo = "před XXX minutami"
        hourAgo = "před hodinou"
        hoursAgo = "před XXX hodinami"
        yesterday = "včera"
        daysAgo = "před XXX dny"
        darkMode = "Tmavý režim"
        darkModeDescription =
          "Přepínání mezi tmavým a světlým režimem obrazovky s informacemi o hovoru."
        searching = "Vyhledávání..."
        deleteDataSucceeded = "Smazání dat proběhlo úspěšně!"
        deleteDataFailed =
          "Smazání dat se nezdařilo. Zkuste to znovu později"
        reminder = "Připomenutí"
        settingsAppearance = "Nastavení – Vzhled"
        cannotCallNumber = "Na toto číslo nelze volat"
        searchLimitReached =
          "Byl dosažen limit vyhledávání, zkuste to prosím znovu za 1 minutu"
        shareExperience = "Sdílejte svou zkušenost"
        cancelDialog = "Zrušit"
        // Ends with a colon and a space exactly like the English default, so an error text placed
        // after it stays separated from the colon.
        smsFailedError = "Odeslání SMS se nezdařilo. Chyba: "
        favourite = "Oblíbené"
        doYouWantToCall = "Chcete zavolat "
        personalDataSharingDisabled = "Sdílení vašich osobních údajů je zakázáno."
        sensitiveDataLimited = "Použití vašich citlivých dat bylo omezeno"
        sensitiveDataEnabled = "Použití vašich citlivých dat bylo povoleno"
        disableSharingWarning =
          "Zakázáním sdílení vašich osobních údajů omezujete některé bezplatné služby a obsah této aplikace."
        limitSensitiveWarning =
          "Omezením použití citlivých dat omezujete některé bezplatné služby a obsah aplikace. \n\nMůžete změnit nastavení své polohy podle svých preferencí."
        enableSensitiveDataQuestion = "Povolit použití citlivých dat?"
        locationPermissionRequirement =
          "Chcete-li používat funkci polohy aplikace, musí být povolen přístup k citlivým datům a přesná poloha musí být povolena neustále."
        disableButton = "ZAKÁZAT"
        limitButton = "OMEZIT"
        enableButton = "POVOLIT"
        callBackLastCaller = "Zavolat zpět poslednímu volajícímu"
        appearance = "Vzhled"
        microphoneMuted = "Mikrofon ztlumen"
        microphoneUnmuted = "Mikrofon zapnut"
        ringtoneMuted = "Vyzvánění ztlumeno"
        ringtoneUnmuted = "Vyzvánění zapnuto"
        newFeature = "Nová funkce"
        darkModeAvailable = "Tmavý režim je nyní k dispozici."
        tryIt = "Vyzkoušejte!"
        seeCallInfo = "Zobrazit informace o hovoru"
        enableCallInfoFuture = "Povolit informace o hovoru pro budoucí hovory"
        brokenClouds = "Roztrhaná oblačnost"
        // Ends with a space like the English default; feelsLike, humidity, pressure, sunrise,
        // sunset and wind in this block keep the trailing space as well.
        chanceOfRain = "Pravděpodobnost deště "
        clearSky = "Jasná obloha"
        currentWeather = "Aktuální počasí"
        dailyForecast = "Denní předpověď"
        enable = "Povolit"
        feelsLike = "Pocitová teplota: "
        fewClouds = "Skoro jasno"
        hourlyForecast = "Hodinová předpověď"
        humidity = "Vlhkost "
        mist = "Mlha"
        pressure = "Tlak "
        rain = "Déšť"
        scatteredClouds = "Polojasno"
        showerRain = "Přeháňky"
        snow = "Sníh"
        sunrise = "Východ slunce "
        sunset = "Západ slunce "
        thunderstorm = "Bouřka"
        wind = "Vítr "
        detailedWeatherInfo =
          "Můžete také povolit podrobné informace o počasí pro vaši aktuální polohu."
        // Last Czech assignment; apply hands back the CzechStrings instance, which is stored under
        // "cs".
        confirm = "Potvrdit"
      }
    // Danish starts with thisCall and places the weather fields last; like the other inline blocks
    // it assigns a subset of StringResources and leaves the rest at their English defaults.
    localeStringsMap["da"] =
      DanishStrings().apply {
        thisCall = "Dette opkald"
        accept = "Jeg accepterer"
        appUpdatedPrompt =
          "app_name er blevet opdateret – accepter opdateret fortrolighedspolitik og slutbrugerlicensaftale."
        realTimeCallInfo = "Opkaldsoplysninger i realtid"
        aftercallRequiresOther =
          "Efteropkald kan kun være aktivt, hvis mindst én anden efteropkaldsfunktion er aktiveret."
        aftercallPermissionsPrompt =
          "Hvis du vil aktivere efteropkaldsfunktioner, skal alle tilladelser gives. Vil du ændre indstillinger for tilladelser?"
        overlayPermissionPrompt =
          "For at bruge den gratis efteropkaldsfunktion, skal vi bede dig om overlapningstilladelsen. Når du har aktiveret tilladelsen, så bare tryk på tilbage"
        freeAftercall = "Gratis efteropkald"
        autostartHint =
          "En sidste ting! Rul ned til denne app, og aktiver \"Autostart\" i indstillinger. Så kører appen perfekt."
        startupAppsHint =
          "En sidste ting! Rul ned til denne app, og aktiver \"Opstarts-apps\" i indstillinger. Så kører appen perfekt."
        autoLaunchHint =
          "En sidste ting! Rul ned til denne app, og aktiver \"Automatisk start\" i indstillinger. Så kører appen perfekt."
        protectedAppsHint =
          "En sidste ting! Føj denne app til \"Beskyttede apps\" i indstillinger. Så kører appen perfekt."
        // #APP_NAME is kept verbatim at the end of the phrase, in the same place as in the English
        // default.
        getMostOutOfApp = "Få mest muligt ud af #APP_NAME"
        completeSetup = "Gennemfør opsætning"
        setupRequiredMessage =
          "#APP_NAME kan ikke identificere og hjælpe med at beskytte dig mod spamopkald, hvis du ikke gennemfører opsætningen af appen."
        activate = "Aktiver"
        enableSettingsMessage =
          "#APP_NAME kan ikke identificere og hjælpe med at beskytte dig mod spamopkald, hvis du ikke aktiverer indstillingerne."
        callLogPermissionInfo =
          "Ved at give denne tilladelse får appen adgang til din telefons Opkaldslog for at kunne identificere numre."
        proceed = "Fortsæt"
        goodMorning = "God morgen"
        goodAfternoon = "God eftermiddag"
        goodEvening = "God aften"
        addCallerToContacts = "Tilføj opkaldsperson til kontakter"
        // Both time tokens, XX:XX and YY:YY, survive unchanged, each preceded by the Danish
        // abbreviation for o'clock.
        sunTimes = "I dag står solen op kl. XX:XX og går ned kl. YY:YY"
        summary = "Oversigt"
        lastCall = "Sidste opkald"
        editContact = "Rediger kontakt"
        deleteDataAndContent = "Slet dine data og indhold"
        deleteConfirmation =
          "Er du sikker? Hvis du fortsætter, slettes alle data og alt indhold. Vi kan ikke længere levere vores tjenester til dig. Hvis du vil fortsætte med at bruge appen, ville du være nødt til at tilmelde dig igen."
        deleteButton = "SLET"
        licenses = "Licenser"
        // Keeps the lowercase xxx token and the trailing colon and space, and so do the six fields
        // after it.
        callsWithXxxToday = "Antal opkald med xxx i dag: "
        callsWithXxxThisWeek = "Antal opkald med xxx i denne uge: "
        callsWithXxxThisMonth = "Antal opkald med xxx i denne måned: "
        minutesWithXxxToday = "Minutters opkald med xxx i dag: "
        minutesWithXxxThisWeek = "Minutters opkald med xxx i denne uge: "
        minutesWithXxxThisMonth = "Minutters opkald med xxx i denne måned: "
        minutesWithXxxTotal = "Minutters opkald med xxx i alt: "
        spamCaller = "Spam-nummer"
        spamCallerUpper = "SPAM-nummer"
        searchResult = "Søgeresultat"
        unknownContact = "Ukendt kontakt"
        setReminder = "Indstil en påmindelse"
        searchOnGoogle = "Søg på Google"
        warnFriends = "Advar dine venner"
        unansweredCall = "Ubesvaret opkald"
        identifyContact = "Identificer kontakt"
        enterName = "Indtast navn"
        cancelTitle = "Annuller"
        callBackPrompt = "Ring tilbage ###"
        avoidSpamCalls = "Undgå Spam-opkald"
        // The ### marker is kept, and the line-break escapes become two real newlines before the
        // second sentence.
        spamShareMessage =
          "Hej, jeg ville bare sige, at jeg modtager spam-opkald fra dette nummer: ###\n\nHvis du ønsker at modtage alarmer om spam, download denne app med opkalds-id: "
        pickTime = "Vælg et tidspunkt"
        fiveMinutes = "5 minutter"
        thirtyMinutes = "30 minutter"
        oneHour = "1 time"
        customTime = "Brugerindstillet tid"
        cantTalkCallLater = "Kan ikke snakke nu, ringer senere"
        cantTalkTextMe = "Kan ikke snakke nu, skriv til mig"
        onMyWayEllipsis = "Er på vej..."
        customMessage = "Brugerindstillet besked"
        sms = "SMS"
        dismiss = "Afvis"
        privateNumberEllipsis = "Privat nummer..."
        searchingEllipsis = "Søger..."
        noAnswerShort = "Intet svar"
        saveContact = "Gem"
        missedCallLabel = "Ubesvaret opkald hos: ##1"
        contactSaved = "Kontakt gemt"
        sendButton = "Send"
        writeReviewOptional = "Skriv en bedømmelse (ikke obligatorisk)"
        writeReview = "Skriv en bedømmelse"
        rateCompany = "Bedøm denne virksomhed"
        missedCall = "Ubesvaret opkald"
        completedCall = "Gennemført opkald"
        noAnswer = "Intet svar"
        identifyCallers = "Identificér numre - selv dem som ikke er på din kontaktliste."
        version = "Version"
        // Keeps the single %s conversion, like the Arabic and Czech values.
        welcomeTo = "Velkommen til %s"
        // An apostrophe needs no escaping inside a Kotlin double-quoted literal, so it is written
        // as is.
        goToApp = "Gå til app'en"
        helpIdentifyNumber = "Hjælp andre med at identificere dette nummer"
        thanksForHelp = "Tak for hjælpen!"
        submit = "GEM"
        overlayPermission = "Overlapningstilladelse"
        okay = "Okay"
        neverAskAgain = "Spørg ikke igen"
        noTitle = "Ingen titel"
        writePersonalMessage = "Skriv personlig besked"
        today = "I dag"
        tomorrow = "I morgen"
        messages = "Beskeder"
        sendMail = "Send e-mail"
        calendar = "Kalender"
        web = "Web"
        duration = "Varighed"
        // The provider name stays as it is in the English default.
        weatherDataProvider = "Vejrdata er stillet til rådighed af OpenWeather"
        latestNews = "Seneste nyheder"
        weatherForecast = "Vejrudsigt"
        seeFullArticle = "Se hele artiklen"
        justNow = "lige nu"
        minuteAgo = "for et minut siden"
        // Uses the uppercase XXX token, as do hoursAgo and daysAgo in this block.
        minutesAgo = "for XXX minutter siden"
        hourAgo = "for en time siden"
        hoursAgo = "for XXX timer siden"
        yesterday = "i går"
        daysAgo = "for XXX dage siden"
        darkMode = "Mørk tilstand"
        darkModeDescription =
          "Skift mellem mørk og lys tilstand for skærmen med opkaldsoplysninger."
        searching = "Søger..."
        deleteDataSucceeded = "Sletning af data lykkedes!"
        deleteDataFailed = "Sletning af data mislykkedes. Prøv igen senere"
        performancePreferencesUsed =
          "Vi har brugt dine app-præferencer til at give dig bedre ydeevne"
        settingsUpdated =
          "Indstillingerne er blevet opdateret for at give dig bedre ydeevne"
        eulaRequired = "Denne indstilling kræver accept af slutbrugerlicensaftalen"
        missingPermission = "Manglende tilladelse"
        // Keeps the four ### markers around the two span texts.
        privacyAndEulaPrompt =
          "Accepter venligst vores ###fortrolighedspolitik### og ###slutbrugerlicensaftale###"
        leave = "Forlad"
        cancel = "Annuller"
        reminder = "Påmindelse"
        save = "Gem"
        remindMeAbout = "Mind mig om"
        cantTalkNow = "Beklager, jeg kan ikke tale lige nu"
        canICallLater = "Kan jeg ringe til dig senere?"
        onMyWay = "Jeg er på vej"
        messageSent = "Besked sendt"
        searchNumber = "Søg nummer"
        recent = "Seneste"
        createReminder = "Opret ny påmindelse"
        ok = "OK"
        quoteOfDay = "Dagens citat"
        privateNumber = "Privat nummer"
        incomingCall = "Indgående opkald"
        adPersonalization = "Tilpasning af reklame"
        loading = "Indlæser…"
        settingsCall = "Indstillinger - Opkald"
        settingsAppearance = "Indstillinger - Udseende"
        cannotCallNumber = "Kan ikke ringe til dette nummer"
        searchLimitReached = "Søgegrænse nået, prøv venligst igen efter 1 minut"
        shareExperience = "Del din oplevelse"
        cancelDialog = "Annuller"
        smsFailedError = "Kunne ikke sende sms. Fejl: "
        favourite = "Favorit"
        doYouWantToCall = "Vil du ringe til "
        personalDataSharingDisabled = "Deling af dine personlige data er deaktiveret."
        sensitiveDataLimited = "Brugen af dine følsomme data er blevet begrænset"
        sensitiveDataEnabled = "Brugen af dine følsomme data er blevet aktiveret"
        disableSharingWarning =
          "Ved at deaktivere deling af dine personlige oplysninger begrænser du nogle af denne apps gratis tjenester og indhold."
        limitSensitiveWarning =
          "Ved at begrænse brugen af følsomme data begrænser du nogle af appens gratis tjenester og indhold. \n\nDu kan ændre dine placeringsindstillinger efter dine præferencer."
        enableSensitiveDataQuestion = "Aktiver brug af følsomme data?"
        locationPermissionRequirement =
          "For at bruge appens placeringsfunktion skal både adgang til følsomme data være aktiveret, og præcis placering skal være tilladt hele tiden."
        // Uppercase, as the English DISABLE, LIMIT and ENABLE defaults are.
        disableButton = "DEAKTIVER"
        limitButton = "BEGRÆNS"
        enableButton = "AKTIVER"
        callBackLastCaller = "Ring tilbage til seneste opkalder"
        callInfoAfterUnknownCall =
          "Opkaldsoplysninger efter et opkald fra et nummer, som ikke er i din kontaktliste, med flere muligheder til håndtering af kontaktoplysninger"
        adPersonalizationTitle = "Tilpasning af reklame"
        callInfoFeatureDescription =
          "Denne nyttige funktion viser dig oplysninger om en opkalder, som ikke er på din kontaktliste. Du får også mange muligheder for nemt at håndtere kontaktoplysningerne. \n\nHvis du slår denne nyttige funktion fra, vil du ikke længere kunne se disse nyttige oplysninger."
        proceedButton = "Fortsæt"
        keepIt = "Behold"
        dismissConfirm =
          "Er du sikker? \nDu vil ikke kunne se nogen opkaldsoplysninger."
        callInfoFeatureSummary =
          "Denne nyttige funktion giver dig oplysninger om alle, der ringer, og hjælper dig med at undgå spam-opkald."
        settings = "Indstillinger"
        alwaysShowCallInfo = "Vis altid opkaldsoplysninger"
        callInfoSettings = "Indstillinger for opkaldsoplysninger"
        missedCallTitle = "Ubesvaret opkald"
        callInfoAfterMissed =
          "Opkaldsoplysninger efter et ubesvaret opkald med flere muligheder til håndtering af kontaktoplysninger."
        completedCallTitle = "Gennemført opkald"
        callInfoAfterCompleted =
          "Opkaldsoplysninger efter et opkald er gennemført med flere muligheder til håndtering af kontaktoplysninger."
        noAnswerTitle = "Intet svar"
        callInfoAfterUnanswered =
          "Opkaldsoplysninger efter et ubesvaret opkald med flere muligheder til håndtering af kontaktoplysninger."
        unknownCallerTitle = "Ukendt opkalder"
        other = "Andet"
        deleteDataAndContentLabel = "Slet dine data og indhold"
        customizeAdPersonalization = "Tilpas reklame personligt?"
        adPersonalizationContinue =
          "Ved at fortsætte kan du tilpasse dine præferencer for personlige reklamer."
        cancelLabel = "Annuller"
        continueButton = "Fortsæt"
        about = "Om"
        readTermsPrompt = "Læs betingelserne for brug og privatliv"
        licensesLink = "Licenser"
        reportIssues = "Rapporter problemer"
        emailIssue = "Send problem pr. e-mail"
        emailIssueInfo =
          "Ved at fortsætte bliver du ført videre til din e-mail, hvor en datafil vil være vedhæftet."
        crashDataDescription =
          "Filen indeholder nedbrudsdata relateret til problemet i din applikation. De indsamlede data bruges kun til at informere os om nedbrud i din applikation, så vores udviklere kan analysere årsagerne til fejlen og løse eventuelle problemer i fremtidige opdateringer. Filen identificerer på ingen måde brugere eller indsamler nogen personlige oplysninger og vil kun blive brugt til at løse det rapporterede problem."
        crashReportConsent =
          "Ved at fortsætte bekræfter du, at du accepterer, at denne tjeneste har ubegrænsede rettigheder til at indsamle nedbrudsrapporteringsdata til ovennævnte formål."
        appearance = "Udseende"
        microphoneMuted = "Mikrofon slået fra"
        microphoneUnmuted = "Mikrofon slået til"
        ringtoneMuted = "Ringetone slået fra"
        ringtoneUnmuted = "Ringetone slået til"
        newFeature = "Ny funktion"
        darkModeAvailable = "Mørk tilstand er nu tilgængelig."
        tryIt = "Prøv det!"
        seeCallInfo = "Se opkaldsoplysninger"
        enableCallInfoFuture = "Aktiver opkaldsoplysninger for fremtidige opkald"
        brokenClouds = "Spredte skyer"
        chanceOfRain = "Risiko for regn "
        clearSky = "Klar himmel"
        currentWeather = "Aktuelt vejr"
        dailyForecast = "Daglig vejrudsigt"
        enable = "Aktiver"
        // Ends with a colon and a space like the English default; the other weather labels in this
        // block also keep their trailing space.
        feelsLike = "Føles som: "
        fewClouds = "Få skyer"
        hourlyForecast = "Time-for-time-vejrudsigt"
        humidity = "Luftfugtighed "
        mist = "Tåge"
        pressure = "Lufttryk "
        rain = "Regn"
        scatteredClouds = "Spredte skyer"
        showerRain = "Regnbyger"
        snow = "Sne"
        sunrise = "Solopgang "
        sunset = "Solnedgang "
        thunderstorm = "Tordenvejr"
        wind = "Vind "
        detailedWeatherInfo =
          "Du kan også aktivere detaljerede vejroplysninger for din nuværende placering."
        // Last Danish assignment; the filled DanishStrings instance is what gets stored under
        // "da".
        confirm = "Bekræft"
      }
    // From here on, instances are stored without an apply block, so no field is assigned in this
    // file and each holds whatever its own class and the StringResources defaults provide.
    localeStringsMap["de"] = GermanStrings()
    localeStringsMap["el"] = GreekStrings()
    // The English entry is the fallback target: getStrings returns this same instance for every
    // language that has no key of its own.
    localeStringsMap["en"] = EnglishStrings()
    // The "-r" region form is an Android resource-qualifier style, not a BCP 47 tag, so
    // Locale.language never produces it; this key is reached only through the es remap in
    // getStrings or a configured language written exactly this way.
    localeStringsMap["es-rES"] = SpainSpanishStrings()
    localeStringsMap["es-rLA"] = LatinAmericanSpanishStrings()
    localeStringsMap["fi"] = FinnishStrings()
    localeStringsMap["fr"] = FrenchStrings()
    localeStringsMap["hi"] = HindiStrings()
    // Indonesian is keyed by in, the legacy code that java.util.Locale on Android reports for it.
    localeStringsMap["hu"] = HungarianStrings()
    localeStringsMap["in"] = IndonesianStrings()
    localeStringsMap["it"] = ItalianStrings()
    localeStringsMap["ja"] = JapaneseStrings()
    localeStringsMap["ms"] = MalayStrings()
    // Lookup is by exact key, so only the language string "nb" reaches this entry; a locale
    // reporting another code for Norwegian gets English.
    localeStringsMap["nb"] = NorwegianStrings()
    localeStringsMap["nl"] = DutchStrings()
    localeStringsMap["pl"] = PolishStrings()
    // Brazilian Portuguese is the default for pt: every pt locale whose country is not PT, and any
    // configured pt, resolves here.
    localeStringsMap["pt-rBR"] = BrazilianPortugueseStrings()
    localeStringsMap["pt-rPT"] = PortugalPortugueseStrings()
    localeStringsMap["ro"] = RomanianStrings()
    localeStringsMap["sk"] = SlovakStrings()
    localeStringsMap["sl"] = SlovenianStrings()
    localeStringsMap["sv"] = SwedishStrings()
    // A three-letter key; it matches only when the language string is exactly "fil".
    localeStringsMap["fil"] = FilipinoStrings()
    localeStringsMap["tr"] = TurkishStrings()
    localeStringsMap["uk"] = UkrainianStrings()
    localeStringsMap["vi"] = VietnameseStrings()
    // Simplified Chinese is the default for zh: every zh locale whose country is not TW, and any
    // configured zh, resolves here.
    localeStringsMap["zh-rCN"] = SimplifiedChineseStrings()
    localeStringsMap["zh-rTW"] = TraditionalChineseStrings()
    // The wrapper blocks put and remove through localeStrings, but the StringResources objects
    // inside are mutable through their public fields, so a field written by one caller changes the
    // text every later caller of that language sees.
    localeStrings = Collections.unmodifiableMap(localeStringsMap)
  }

  // Picks the strings for the configured language, or the device locale if none is configured; falls back to English.
  @JvmStatic
  fun getStrings(context: Context): StringResources {
    // The configuration is fetched on every call rather than cached, so a client language set
    // later takes effect on the next call without rebuilding the map.
    val configs: Configs = CalldoradoApplication.getInstance(context).configs
    // A var because the zh, pt and es remap below may replace the plain language code with a
    // regional key.
    var language: String
    // Stays null when the language comes from the client configuration, so the remap cannot see a
    // region in that case.
    val country: String?
    if (configs.getClientConfig().language == null) {
      // The language of the process default locale, read at each call, for example "es" for es_ES.
      language = Locale.getDefault().language
      // The region of the same default locale, for example "TW" for zh_TW; a region other than TW,
      // PT or ES, such as HK, falls to the second branch of its remap, so zh_HK gives "zh-rCN".
      country = Locale.getDefault().country
    } else {
      // The configured value is used exactly as given, with no lowercasing; "EN" would match no
      // key and fall back to the "en" entry, while "es-rES" would pass the remap untouched and
      // match its entry directly.
      language = configs.getClientConfig().language
      // Null country makes each case-insensitive comparison false, since Kotlin's String.equals
      // returns false against null, so a configured zh, pt or es always becomes zh-rCN, pt-rBR or
      // es-rLA.
      country = null
    }
    // Spanish, Portuguese and Chinese have region-specific variants
    when (language) {
      "zh" -> language = if ("TW".equals(country, ignoreCase = true)) "zh-rTW" else "zh-rCN"
      "pt" -> language = if ("PT".equals(country, ignoreCase = true)) "pt-rPT" else "pt-rBR"
      "es" -> language = if ("ES".equals(country, ignoreCase = true)) "es-rES" else "es-rLA"
    }
    // By this point init has already run, because calling any member of the object first
    // initializes it.
    val strings = localeStrings
    // Both lookups go to an unmodifiable map, so an entry cannot disappear between the containsKey
    // check and the get; the elvis only matters if a stored value were null, which none of the
    // puts produce.
    if (strings.containsKey(language)) {
      // Worked example: device locale pt_PT with no configured language gives "pt" and "PT",
      // remapped to "pt-rPT", so the PortugalPortugueseStrings instance is returned, the same
      // object on every call.
      return strings[language] ?: EnglishStrings()
    }
    // Any key not registered, for example "ko" from a Korean device, returns the shared English
    // instance; a new EnglishStrings is built only if "en" were mapped to null.
    return strings["en"] ?: EnglishStrings()
  }

  @JvmStatic
  fun getLocalizedStrings(context: Context): StringResources = getStrings(context)

  /**
   * Base of every locale class. Each field is initialized with English text, so a subclass or an
   * apply block only has to assign what it translates, and any field left out still shows English.
   * Reading a field therefore never gives null for a locale built this way.
   */
  abstract class StringResources {
    // @JvmField exposes each property as a public Java field without a getter or setter, so Java
    // code reads and writes it directly; because every field is a var, a write changes the shared
    // instance held in the map.
    @JvmField var seeFullArticle = "See full article"
    @JvmField var justNow = "just now"
    @JvmField var minuteAgo = "a minute ago"
    // The uppercase XXX token marks the spot for the count; hoursAgo and daysAgo use the same
    // token.
    @JvmField var minutesAgo = "XXX minutes ago"
    @JvmField var hourAgo = "an hour ago"
    @JvmField var hoursAgo = "XXX hours ago"
    @JvmField var yesterday = "yesterday"
    @JvmField var daysAgo = "XXX days ago"
    @JvmField var darkMode = "Dark mode"
    @JvmField var darkModeDescription =
      "Switch between dark and light modes for the call information screen."
    // searching and searchingEllipsis are separate fields with the same default text, so a locale
    // may translate them differently.
    @JvmField var searching = "Searching..."
    @JvmField var deleteDataSucceeded = "Deletion of data succeeded!"
    @JvmField var deleteDataFailed = "Deletion of data failed. Try again later"
    @JvmField var performancePreferencesUsed =
      "We have used your app preferences to give you better performance"
    @JvmField var settingsUpdated =
      "The settings have been updated to give you better performance"
    @JvmField var eulaRequired = "This setting requires acceptance of EULA"
    @JvmField var missingPermission = "Missing Permission"
    // Four ### markers bracket two spans, and the translations above keep the same four markers
    // around their own span texts.
    @JvmField var privacyAndEulaPrompt =
      "Please accept our ###Privacy Policy### and ###End User License Agreement###"
    @JvmField var leave = "Leave"
    // cancel, cancelTitle, cancelDialog and cancelLabel all default to "Cancel" but are separate
    // fields, so each can be translated on its own.
    @JvmField var cancel = "Cancel"
    @JvmField var thisCall = "This call"
    @JvmField var accept = "I accept"
    // The app_name token here is lowercase with an underscore, unlike the #APP_NAME token of the
    // setup fields below.
    @JvmField var appUpdatedPrompt =
      "The app_name has been updated – please accept updated Privacy Policy and EULA."
    @JvmField var reminder = "Reminder"
    @JvmField var calendar = "Calendar"
    @JvmField var cancelTitle = "Cancel"
    @JvmField var duration = "Duration"
    @JvmField var messages = "Messages"
    @JvmField var noTitle = "No title"
    @JvmField var save = "Save"
    @JvmField var sendMail = "Send Mail"
    @JvmField var today = "Today"
    @JvmField var tomorrow = "Tomorrow"
    @JvmField var web = "Web"
    @JvmField var writePersonalMessage = "Write personal message"
    @JvmField var remindMeAbout = "Remind me about"
    // Uses an ASCII apostrophe, while cantTalkCallLater and cantTalkTextMe below use a typographic
    // one; translations follow their own punctuation.
    @JvmField var cantTalkNow = "Sorry, I can't talk right now"
    @JvmField var canICallLater = "Can I call you later?"
    @JvmField var onMyWay = "I'm on my way"
    @JvmField var messageSent = "Message sent"
    @JvmField var searchNumber = "Search Number"
    @JvmField var recent = "Recent"
    @JvmField var createReminder = "Create new reminder"
    @JvmField var ok = "OK"
    @JvmField var quoteOfDay = "Quote of the day"
    @JvmField var privateNumber = "Private number"
    @JvmField var incomingCall = "Incoming call"
    @JvmField var adPersonalization = "Ad personalization"
    @JvmField var loading = "Loading…"
    @JvmField var settingsCall = "Settings - Call"
    @JvmField var settingsAppearance = "Settings - Appearance"
    @JvmField var missedCall = "Missed call"
    @JvmField var completedCall = "Completed call"
    @JvmField var noAnswer = "No answer"
    @JvmField var identifyCallers = "Identify callers - even the ones not in your contact list."
    @JvmField var version = "Version"
    @JvmField var realTimeCallInfo = "Real-time call info"
    @JvmField var aftercallRequiresOther =
      "Aftercall can only be active with at least one other aftercall feature activated."
    @JvmField var aftercallPermissionsPrompt =
      "In order to enable aftercall functions all permissions must be granted. Do you wish to change permissions settings?"
    @JvmField var overlayPermissionPrompt =
      "In order to use the free aftercall feature, we must ask for the overlay permission. After enabling the permission just press back"
    @JvmField var freeAftercall = "Free aftercall"
    @JvmField var cannotCallNumber = "Can't call this number"
    // The quoted setting names use typographic quotes, so no backslash escaping is needed in this
    // literal.
    @JvmField var autostartHint =
      "One last thing! Please scroll down to this app and enable “Autostart” in settings, for the app to run perfectly."
    @JvmField var startupAppsHint =
      "One last thing! Please scroll down to this app and enable “Startup apps” in settings, for the app to run perfectly."
    @JvmField var autoLaunchHint =
      "One last thing! Please scroll down to this app and enable “Auto Launch” in settings, for the app to run perfectly."
    @JvmField var protectedAppsHint =
      "One last thing! Please add this app to “Protected apps” in setting, for the app to run perfectly."
    // #APP_NAME is the token shared by getMostOutOfApp, setupRequiredMessage and
    // enableSettingsMessage.
    @JvmField var getMostOutOfApp = "Get the most out of #APP_NAME"
    @JvmField var completeSetup = "Complete Setup"
    @JvmField var setupRequiredMessage =
      "#APP_NAME cannot identify and help protect you from spam callers if you do not complete the setup of the app."
    @JvmField var activate = "Activate"
    @JvmField var enableSettingsMessage =
      "#APP_NAME cannot identify and help protect you from spam callers if you do not enable the settings."
    @JvmField var callLogPermissionInfo =
      "By allowing this permission the app will have access to your phone's Call Log in order to identify numbers."
    @JvmField var proceed = "Proceed"
    @JvmField var licenses = "Licenses"
    @JvmField var addCallerToContacts = "Add caller to your contacts"
    @JvmField var goodMorning = "Good morning"
    @JvmField var goodAfternoon = "Good afternoon"
    @JvmField var goodEvening = "Good evening"
    // Two time tokens, XX:XX for the rise time and YY:YY for the set time, both kept unchanged by
    // every inline translation.
    @JvmField var sunTimes = "Today, the sun rises at XX:XX and sets at YY:YY"
    @JvmField var summary = "Summary"
    @JvmField var lastCall = "Last call"
    @JvmField var editContact = "Edit contact"
    // The lowercase xxx token and the trailing colon and space are shared by all seven call-count
    // and minute fields.
    @JvmField var callsWithXxxToday = "Number of calls with xxx today: "
    @JvmField var callsWithXxxThisWeek = "Number of calls with xxx this week: "
    @JvmField var callsWithXxxThisMonth = "Number of calls with xxx this month: "
    @JvmField var minutesWithXxxToday = "Minutes called with xxx today: "
    @JvmField var minutesWithXxxThisWeek = "Minutes called with xxx this week: "
    @JvmField var minutesWithXxxThisMonth = "Minutes called with xxx this month: "
    @JvmField var minutesWithXxxTotal = "Minutes called with xxx total: "
    @JvmField var spamCaller = "Spam caller"
    @JvmField var spamCallerUpper = "SPAM caller"
    @JvmField var searchResult = "Search result"
    @JvmField var unknownContact = "Unknown contact"
    @JvmField var setReminder = "Set a reminder"
    @JvmField var searchOnGoogle = "Search on Google"
    @JvmField var warnFriends = "Warn your friends"
    @JvmField var unansweredCall = "Unanswered call"
    @JvmField var identifyContact = "Identify contact"
    @JvmField var enterName = "Enter name"
    // The ### marker is the only token in this prompt.
    @JvmField var callBackPrompt = "Call back ###"
    @JvmField var avoidSpamCalls = "Avoid Spam Calls"
    // Holds a ### marker in the first sentence, a blank-line break, and a trailing colon and space
    // at the end.
    @JvmField var spamShareMessage =
      "Hi I just wanted to let you know that I am receiving spam calls from this number: ### \n\nIf you want to receive spam alerts, download this app with caller ID: "
    @JvmField var pickTime = "Pick a time"
    @JvmField var fiveMinutes = "5 minutes"
    @JvmField var thirtyMinutes = "30 minutes"
    @JvmField var oneHour = "1 hour"
    @JvmField var customTime = "Custom time"
    // Uses the typographic apostrophe, as does cantTalkTextMe on the next line.
    @JvmField var cantTalkCallLater = "Can’t talk right now, I’ll call you later"
    @JvmField var cantTalkTextMe = "Can’t talk right now, text me"
    @JvmField var onMyWayEllipsis = "On my way…"
    @JvmField var customMessage = "Custom message"
    @JvmField var sms = "SMS"
    @JvmField var dismiss = "Dismiss"
    @JvmField var privateNumberEllipsis = "Private number..."
    @JvmField var searchingEllipsis = "Searching..."
    @JvmField var searchLimitReached = "Search limit reached, please try again after 1 minute"
    @JvmField var noAnswerShort = "No answer"
    @JvmField var saveContact = "Save"
    @JvmField var missedCallLabel = "Missed call"
    @JvmField var contactSaved = "Contact saved"
    @JvmField var sendButton = "Send"
    @JvmField var writeReviewOptional = "Write a review (optional)"
    @JvmField var writeReview = "Write a review"
    @JvmField var rateCompany = "Rate this company"
    // Exactly one %s conversion, so formatting with one argument fills it and the translations
    // keep the same single conversion.
    @JvmField var welcomeTo = "Welcome to %s"
    @JvmField var helpIdentifyNumber = "Help others identify this number"
    @JvmField var shareExperience = "Share your experience"
    @JvmField var thanksForHelp = "Thanks for helping out!"
    @JvmField var submit = "Submit"
    @JvmField var goToApp = "Go to app"
    @JvmField var overlayPermission = "Overlay Permission"
    @JvmField var okay = "Okay"
    @JvmField var cancelDialog = "Cancel"
    @JvmField var neverAskAgain = "Never ask again"
    // Ends with a colon and a space.
    @JvmField var smsFailedError = "Failed to send SMS. Error: "
    @JvmField var favourite = "Favourite"
    // Ends with a space, and the inline translations keep that space.
    @JvmField var doYouWantToCall = "Do you want to call "
    @JvmField var deleteDataAndContent = "Delete your data & content"
    @JvmField var personalDataSharingDisabled = "Your personal data sharing is disabled."
    @JvmField var sensitiveDataLimited = "Use of your sensitive data has been limited"
    @JvmField var sensitiveDataEnabled = "Use of your sensitive data has been enabled"
    @JvmField var deleteConfirmation =
      "Are you sure? If you proceed all data & content will be deleted. We will no longer be able to provide you with our services, to be able to continue using the app you would need to reoptin."
    @JvmField var disableSharingWarning =
      "By disabling to share your personal info you are restricting some of this app's free services and content."
    @JvmField var limitSensitiveWarning =
      "By limiting use of sensitive data you are restricting some of the app's free services and content. \n\nYou can change your location settings to your preference."
    @JvmField var enableSensitiveDataQuestion = "Enable use of sensitive data?"
    // Neither this field nor locationPermissionGrantedMessage is assigned in the Arabic, Czech or
    // Danish blocks, so those locales show this English text.
    @JvmField var locationPermissionMissingMessage = "Precise location is no longer allowed"
    @JvmField var locationPermissionGrantedMessage = "Precise location is now allowed"
    @JvmField var locationPermissionRequirement =
      "To use the app’s location feature, both access to sensitive data needs to be enabled and precise location needs to be allowed all the time."
    // Button labels in this group are uppercase in the defaults.
    @JvmField var deleteButton = "DELETE"
    @JvmField var disableButton = "DISABLE"
    @JvmField var limitButton = "LIMIT"
    @JvmField var enableButton = "ENABLE"
    @JvmField var callBackLastCaller = "Call back to last caller"
    @JvmField var callInfoAfterUnknownCall =
      "Call information after a call from a number not in your contact list with multiple options to handle contact information"
    @JvmField var adPersonalizationTitle = "Ad personalization"
    @JvmField var callInfoFeatureDescription =
      "This great feature will show you information on a caller not in your contact list. You will also have many options to easily handle the contact information. \n\nDismissing this great feature will stop you from seeing this useful information."
    @JvmField var proceedButton = "Proceed"
    @JvmField var keepIt = "Keep it"
    // A single backslash-n gives one line break here, unlike the blank-line breaks in the longer
    // texts.
    @JvmField var dismissConfirm =
      "Are you sure? \nYou will not be able to see any call information."
    @JvmField var callInfoFeatureSummary =
      "This great feature gives you information on anybody who calls and helps you avoid spam callers."
    @JvmField var settings = "Settings"
    @JvmField var alwaysShowCallInfo = "Always show call information"
    @JvmField var callInfoSettings = "Call information settings"
    @JvmField var missedCallTitle = "Missed call"
    @JvmField var callInfoAfterMissed =
      "Call information after a missed call with multiple options to handle contact information."
    @JvmField var completedCallTitle = "Completed call"
    @JvmField var callInfoAfterCompleted =
      "Call information after a call is completed with multiple options to handle contact information."
    @JvmField var noAnswerTitle = "No answer"
    @JvmField var callInfoAfterUnanswered =
      "Call information after an unanswered call with multiple options to handle contact information."
    @JvmField var unknownCallerTitle = "Unknown caller"
    @JvmField var other = "Other"
    @JvmField var deleteDataAndContentLabel = "Delete your data & content"
    @JvmField var customizeAdPersonalization = "Customize Ad Personalization?"
    @JvmField var adPersonalizationContinue =
      "By continuing you can customize your preferences for personalized ads."
    @JvmField var cancelLabel = "Cancel"
    @JvmField var continueButton = "Continue"
    @JvmField var about = "About"
    @JvmField var readTermsPrompt = "Read the usage and privacy terms"
    @JvmField var licensesLink = "Licenses"
    @JvmField var reportIssues = "Report issues"
    @JvmField var emailIssue = "Email issue"
    @JvmField var emailIssueInfo =
      "By continuing you will be guided to your mail, in which a data file will be attached."
    @JvmField var crashDataDescription =
      "The file contains crash data related to the issue in your application. The data collected is only used to inform us of the crashes in your application in order for our developers to analyze reasons for the error and fix any issues in future updates.The file does not in any way identify users or collect any personal information and will only be used to solve the reported issue."
    @JvmField var crashReportConsent =
      "By proceeding you confirm that you agree for this service to have unrestricted rights to collect crash reporting data for the above-mentioned purposes."
    @JvmField var appearance = "Appearance"
    @JvmField var microphoneMuted = "Microphone muted"
    @JvmField var microphoneUnmuted = "Microphone unmuted"
    @JvmField var ringtoneMuted = "Ringtone muted"
    @JvmField var ringtoneUnmuted = "Ringtone unmuted"
    @JvmField var newFeature = "New feature"
    @JvmField var darkModeAvailable = "Dark mode is now available."
    @JvmField var tryIt = "Try it!"
    @JvmField var seeCallInfo = "See call information"
    @JvmField var enableCallInfoFuture = "Enable call information for future calls"
    @JvmField var brokenClouds = "Broken clouds"
    // chanceOfRain, feelsLike, humidity, pressure, sunrise, sunset and wind all end with a
    // trailing space in their defaults.
    @JvmField var chanceOfRain = "Chance of rain "
    @JvmField var clearSky = "Clear sky"
    @JvmField var currentWeather = "Current Weather"
    @JvmField var dailyForecast = "Daily Forecast"
    @JvmField var enable = "Enable"
    @JvmField var feelsLike = "Feels like: "
    @JvmField var fewClouds = "Few clouds"
    @JvmField var hourlyForecast = "Hourly Forecast"
    @JvmField var humidity = "Humidity "
    @JvmField var mist = "Mist"
    @JvmField var pressure = "Pressure "
    @JvmField var rain = "Rain"
    @JvmField var scatteredClouds = "Scattered clouds"
    @JvmField var showerRain = "Shower rain"
    @JvmField var snow = "Snow"
    // Ends with a space, as sunset on the next line does.
    @JvmField var sunrise = "Sunrise "
    @JvmField var sunset = "Sunset "
    @JvmField var thunderstorm = "Thunderstorm"
    @JvmField var wind = "Wind "
    @JvmField var detailedWeatherInfo =
      "You can also enable detailed weather information for your current location."
    // Names the weather data provider; the three inline translations keep the name in Latin
    // script.
    @JvmField var weatherDataProvider = "Weather data provided by OpenWeather"
    @JvmField var confirm = "Confirm"
    @JvmField var latestNews = "Latest News"
    // premiumCardText is not assigned in any of the three inline blocks, so Arabic, Czech and
    // Danish show this English text.
    @JvmField var premiumCardText = "Go premium and enjoy the app without ads"
    @JvmField var weatherForecast = "Weather forecast"
    // Not assigned by any inline block, so it stays English for Arabic, Czech and Danish too.
    @JvmField var qualityCallsTitle = "Bring quality to your calls"
    // The backslash-n puts the second sentence on its own line; no inline block translates this
    // field.
    @JvmField var enableScreenForFutureCalls =
      "Do you want to enable this screen for future calls?\nIt is shown only after the call."
    // Last field of the base class; like the three before it, no inline block assigns it.
    @JvmField var yesEnable = "Yes, enable"
  }
}

/**
 * Empty subclass; it only gives the Arabic entry its own concrete type, since StringResources is
 * abstract and cannot be instantiated directly, and all its text is set in the "ar" apply block.
 */
class ArabicStrings : LocaleStrings.StringResources()

/**
 * Empty concrete type for the Czech entry; its text is assigned in the "cs" apply block.
 */
class CzechStrings : LocaleStrings.StringResources()

/**
 * Empty concrete type for the Danish entry, whose fields are set in the "da" apply block.
 */
class DanishStrings : LocaleStrings.StringResources()
