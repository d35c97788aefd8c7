/*
 * Supplies Ukrainian text for a localized set of UI strings. It does this by subclassing
 * LocaleStrings.StringResources and assigning a literal to each inherited property it overrides,
 * all inside one init block. The class defines no method and has no control flow. Kotlin runs the
 * base class's constructor first, so these values are fixed once this init block finishes. Many
 * values hold literal markers such as "###", "#APP_NAME", "xxx", "XXX", "##1" and "%s", or end in
 * a space or a colon and a space, so they are pieces of larger text rather than whole sentences.
 */
package unnamed

/**
 * All values are assigned in init over properties of LocaleStrings.StringResources. Any property
 * not set here keeps the value the base class gives it.
 */
class UkrainianStrings : LocaleStrings.StringResources() {
    /**
     * Kotlin runs the superclass constructor before this block, so each assignment here replaces
     * the value the base class set for that property. Every name assigned here must therefore be a
     * property the base class lets a subclass write to, or the file would not compile.
     */
    init {
        performancePreferencesUsed = "Ми використали налаштування вашого застосунку, щоб гарантувати вам кращу продуктивність"

        settingsUpdated = "Налаштування оновлено, щоб забезпечити вам кращу продуктивність"

        // The inner quotation marks are escaped with backslashes so that the agreement's title
        // appears in straight double quotes inside the literal. The hint texts further down use
        // typographic quotes, which need no escaping.
        eulaRequired = "Це налаштування вимагає прийняття \"Ліцензійної угоди з кінцевим користувачем\""

        missingPermission = "Дозвіл відсутній"

        leave = "Залишити"

        cancel = "Скасувати"

        // The two pairs of "###" enclose the two document titles within the sentence. Keep both
        // pairs, and the words between them, exactly as written.
        privacyAndEulaPrompt = "Прийміть нашу ###Політику конфіденційності### та ###Ліцензійну угоду з кінцевим користувачем###"

        thisCall = "Цей виклик"

        cantTalkNow = "Перепрошую, я зараз не можу розмовляти"

        canICallLater = "Можна передзвонити вам пізніше?"

        onMyWay = "Я в дорозі"

        writePersonalMessage = "Напишіть особисте повідомлення"

        remindMeAbout = "Нагадати мені про..."

        messageSent = "Повідомлення надіслано"

        searchNumber = "Пошук номера"

        recent = "Нещодавні"

        createReminder = "Створити нове нагадування"

        save = "Зберегти"

        // ok holds the Latin "OK", while okay further down holds the Ukrainian word, so the two
        // keys are not interchangeable.
        ok = "OK"

        quoteOfDay = "Цитата дня"

        duration = "Тривалість"

        privateNumber = "Особистий номер"

        incomingCall = "Вхідний виклик"

        adPersonalization = "Персоналізація реклами"

        loading = "Завантаження..."

        settingsCall = "Параметри - Виклик"

        accept = "Приймаю"

        // This sentence embeds the lowercase token "app_name" with no hash prefix. That is a
        // different marker from the "#APP_NAME" used in later entries, so an edit should not merge
        // the two forms.
        appUpdatedPrompt = "Програму app_name оновлено – прийміть оновлені Політику конфіденційності й Угоду з кінцевим користувачем."

        realTimeCallInfo = "Інформація про виклик у реальному часі"

        aftercallRequiresOther = "Спливне вікно виклику може бути активним із принаймні ще однією активованою функцією спливного вікна виклику."

        aftercallPermissionsPrompt = "Щоб увімкнути функції спливного вікна виклику, потрібно мати всі дозволи. Змінити налаштування дозволів?"

        // "Назад" is escaped for the same reason as the agreement title above. The sentence asks
        // the user to press that button after enabling the overlay permission.
        overlayPermissionPrompt = "Щоб використовувати безкоштовну функцію спливного вікна виклику, потрібно отримати дозвіл на перекриття. Після ввімкнення дозволу натисніть кнопку \"Назад\""

        freeAftercall = "Безкоштовне спливне вікно виклику"

        // This hint and the three that follow it, through protectedAppsHint, share the same
        // opening and closing words. They differ only in the quoted name of the system setting, so
        // a wording change to the shared part has to be repeated in all four.
        autostartHint = "І останнє! Гортайте вниз до цієї програми й увімкніть “Автопуск” у налаштуваннях для ідеальної роботи програми."

        startupAppsHint = "І останнє! Гортайте вниз до цієї програми й увімкніть “Запуск програм під час запуску системи” в налаштуваннях для ідеальної роботи програми."

        autoLaunchHint = "І останнє! Гортайте вниз до цієї програми й увімкніть “Автозапуск” у налаштуваннях для ідеальної роботи програми."

        protectedAppsHint = "І останнє! Додайте цю програму до списку “Захищені програми” в налаштуваннях для ідеальної роботи програми."

        // "#APP_NAME" appears here, in setupRequiredMessage and in enableSettingsMessage as a
        // literal part of each value.
        getMostOutOfApp = "Отримайте всі переваги #APP_NAME"

        completeSetup = "Виконати налаштування"

        setupRequiredMessage = "#APP_NAME не може визначати виклики та допомагати захистити вас від абонентів-спамерів, якщо налаштування програми не виконано."

        activate = "Активувати"

        enableSettingsMessage = "#APP_NAME не зможе визначати виклики та допомагати захищати вас від абонентів-спамерів, якщо ці параметри не ввімкнуто."

        callLogPermissionInfo = "Якщо ви надасте цей дозвіл, програма матиме доступ до Журнал викликів на вашому телефоні для визначення номерів."

        proceed = "Далі"

        goodMorning = "Доброго ранку"

        goodAfternoon = "Доброго дня"

        goodEvening = "Доброго вечора"

        addCallerToContacts = "Додати абонента до контактів"

        // Two distinct time markers, "XX:XX" for sunrise and "YY:YY" for sunset, keep the two
        // times apart in the text. Using one marker for both would make them impossible to tell
        // apart.
        sunTimes = "Сьогодні сонце встає о XX:XX і сідає о YY:YY"

        summary = "Підсумок"

        lastCall = "Останній виклик"

        editContact = "Редагувати контакт"

        licenses = "Ліцензії"

        // This label and the six after it each contain "xxx" where the other party goes and end in
        // a colon and a space. Each therefore reads as a prefix to a value placed after it: with a
        // count of 3 appended, the text ends in ": 3".
        callsWithXxxToday = "Кількість дзвінків з xxx сьогодні: "

        callsWithXxxThisWeek = "Кількість дзвінків з xxx цього тижня: "

        callsWithXxxThisMonth = "Кількість дзвінків з xxx цього місяця: "

        minutesWithXxxToday = "Хвилини розмов із xxx сьогодні: "

        minutesWithXxxThisWeek = "Хвилини розмов із xxx цього тижня: "

        minutesWithXxxThisMonth = "Хвилини розмов із xxx цього місяця: "

        minutesWithXxxTotal = "Хвилини розмов із xxx загалом: "

        spamCaller = "Абонент-спамер"

        spamCallerUpper = "Абонент-спамер"

        searchResult = "Результат пошуку"

        unknownContact = "Невідомий контакт"

        setReminder = "Налаштувати нагадування"

        searchOnGoogle = "Пошук у Google"

        warnFriends = "Попередити друзів"

        unansweredCall = "Виклик без відповіді"

        identifyContact = "Визначити контакт"

        enterName = "Введіть ім'я"

        cancelTitle = "Скасувати"

        // The single "###" at the end marks where a name or number sits, with nothing following it
        // in the sentence.
        callBackPrompt = "Передзвоніть ###"

        avoidSpamCalls = "Уникати спамерських викликів"

        // The "###" marks the reported number in the middle of the sentence. The "\n\n" puts a
        // blank line before the second paragraph, and the trailing colon and space leave the text
        // open for something appended after it.
        spamShareMessage = "Привіт, я лише хочу повідомити тобі, що отримую спамерські виклики з такого номера: ### \n\nЯкщо ви бажаєте отримувати попередження про спам, завантажте цю програму за допомогою ідентифікатора абонента: "

        pickTime = "Виберіть час"

        // fiveMinutes, thirtyMinutes and oneHour write their amounts as the digits 5, 30 and 1
        // inside the text itself.
        fiveMinutes = "5 хвилин"

        thirtyMinutes = "30 хвилин"

        oneHour = "1 година"

        customTime = "Настроюваний час"

        cantTalkCallLater = "Зараз я не можу розмовляти, зателефоную пізніше"

        cantTalkTextMe = "Зараз я не можу розмовляти, надішли мені повідомлення"

        onMyWayEllipsis = "Скоро буду..."

        customMessage = "Настроюване повідомлення"

        sms = "SMS-повідомлення"

        dismiss = "Закрити"

        privateNumberEllipsis = "Приватний номер…"

        searchingEllipsis = "Пошук…"

        noAnswerShort = "Жодної відповіді"

        // save, saveContact and keepIt hold identical text, so a change to one does not carry over
        // to the others.
        saveContact = "Зберегти"

        // "##1" uses two hash signs and a digit, a different marker from the three-hash "###" used
        // elsewhere, so the two should not be changed to one form.
        missedCallLabel = "Пропущений виклик: ##1"

        contactSaved = "Контакт збережено"

        sendButton = "Надіслати"

        writeReviewOptional = "Написати відгук (необов'язково)"

        writeReview = "Написати відгук"

        rateCompany = "Оцінити цю компанію"

        missedCall = "Пропущений виклик"

        completedCall = "Виклик завершено"

        noAnswer = "Жодної відповіді"

        identifyCallers = "Дізнайтеся, хто Вам дзвонить, — навіть якщо його немає у списку контактів."

        version = "Версія"

        // Format string; %s is replaced with the name
        welcomeTo = "Вас вітає %s"

        goToApp = "Перейти до додатків"

        helpIdentifyNumber = "Допомогти іншим ідентифікувати цей номер"

        thanksForHelp = "Дякуємо за допомогу!"

        // submit is stored in capitals, like deleteButton, disableButton, limitButton and
        // enableButton, while save and saveContact hold the same word in normal case.
        submit = "ЗБЕРЕГТИ"

        okay = "Гаразд"

        overlayPermission = "Дозвіл на перекриття"

        neverAskAgain = "Більше не запитувати"

        deleteDataAndContent = "Видалити ваші дані та інформацію"

        // The confirmation warns that all data will be removed and that the user will need to sign
        // up again to use the app. deleteButton, right after it, is the matching uppercase action
        // label.
        deleteConfirmation = "Ви впевнені? Якщо продовжити, всі дані та інформацію буде видалено. Ми більше не зможемо надавати вам наші послуги, і щоб користуватися додатком, вам потрібно буде підписатися повторно."

        deleteButton = "ВИДАЛИТИ"

        callInfoAfterUnknownCall = "Інформація про дзвінок після дзвінка з номера, який не знаходиться у вашому списку контактів, з кількома опціями для обробки контактної інформації"

        adPersonalizationTitle = "Персоналізація реклами"

        // The double space before "\n\n" is part of the literal and will show wherever the text is
        // rendered as is.
        callInfoFeatureDescription = "Ця чудова функція покаже вам інформацію про абонента, який не знаходиться у вашому списку контактів. Також у вас буде багато опцій для легкої обробки контактної інформації.  \n\nВідхилення цієї чудової функції не дозволить вам бачити цю корисну інформацію."

        proceedButton = "Продовжити"

        keepIt = "Зберегти"

        // The "\n" puts the explanation on a separate line from the question "Ви впевнені?".
        dismissConfirm = "Ви впевнені? \nВи не зможете побачити жодну інформацію про дзвінки."

        callInfoFeatureSummary = "Ця чудова функція дає вам інформацію про всіх, хто дзвонить, і допомагає уникнути рекламних дзвінків"

        settings = "Налаштування"

        alwaysShowCallInfo = "Завжди показувати інформацію про дзвінок"

        callInfoSettings = "Налаштування інформації про дзвінок"

        missedCallTitle = "Пропущений виклик"

        callInfoAfterMissed = "Інформація про дзвінок після пропущеного дзвінка з кількома опціями для обробки контактної інформації."

        completedCallTitle = "Завершений виклик"

        callInfoAfterCompleted = "Інформація про дзвінок після завершення дзвінка з кількома опціями для обробки контактної інформації."

        noAnswerTitle = "Немає відповіді"

        callInfoAfterUnanswered = "Інформація про дзвінок після дзвінка без відповіді з кількома варіантами для обробки контактної інформації."

        unknownCallerTitle = "Невідомий абонент"

        other = "Інше"

        deleteDataAndContentLabel = "Видалити дані та контент"

        customizeAdPersonalization = "Налаштувати персоналізацію реклами?"

        adPersonalizationContinue = "Продовжуючи ви можете налаштувати свої уподобання для персоналізованих оголошень."

        // cancelLabel uses a different verb from cancel, cancelTitle and cancelDialog, which all
        // hold the same word, so these keys are not copies of one another.
        cancelLabel = "Відмінити"

        continueButton = "Продовжити"

        about = "Детальніше"

        readTermsPrompt = "Прочитайте умови використання та конфіденційності"

        licensesLink = "Ліцензії"

        reportIssues = "Повідомити про проблему"

        emailIssue = "Проблема з електронною поштою"

        emailIssueInfo = "Продовжуючи, ви будете перенаправлені на свою електронну пошту, до листа буде доданий файл даних."

        // These two paragraphs follow emailIssueInfo, which says a data file will be attached to
        // the email. The first paragraph describes that file, and the second asks for consent to
        // collecting error data for the stated purposes.
        crashDataDescription = "Цей файл містить дані про проблему у вашому додатку. Зібрані дані використовуються лише для інформування нас про збої у вашому додатку, щоб наші розробники могли проаналізувати причини помилки та виправити будь-які проблеми у майбутніх оновленнях. Файл жодним чином не ідентифікує користувачів та не збирає будь-яку особисту інформацію, а буде використаний лише для вирішення повідомленої проблеми."

        crashReportConsent = "Продовжуючи ви підтверджуєте, що згодні надати цій послузі необмежені права для збору даних про помилки для цілей, вказаних вище."

        noTitle = "Без назви"

        today = "Сьогодні"

        tomorrow = "Завтра"

        messages = "Повідомлення"

        sendMail = "Надіслати листа"

        calendar = "Календар"

        web = "Веб"

        weatherDataProvider = "Погодні дані надані OpenWeather"

        latestNews = "Останні новини"

        weatherForecast = "Прогноз погоди"

        seeFullArticle = "Дивитися повну статтю"

        justNow = "щойно"

        minuteAgo = "хвилину тому"

        // minutesAgo, hoursAgo and daysAgo mark the count with an uppercase "XXX". That is
        // distinct from the lowercase "xxx" that marks the other party in the call statistics
        // above.
        minutesAgo = "XXX хвилин тому"

        hourAgo = "годину тому"

        hoursAgo = "XXX годин тому"

        yesterday = "вчора"

        daysAgo = "XXX днів тому"

        darkMode = "Темний режим"

        darkModeDescription = "Перемикайтеся між темним і світлим режимами для екрана інформації про виклик."

        searching = "Пошук..."

        deleteDataSucceeded = "Дані успішно видалено!"

        deleteDataFailed = "Не вдалося видалити дані. Спробуйте пізніше"

        reminder = "Нагадування"

        settingsAppearance = "Налаштування - Оформлення"

        cannotCallNumber = "Не вдається зателефонувати на цей номер"

        // The one-minute wait is written into the text itself as the digit 1.
        searchLimitReached = "Досягнуто ліміту пошуку, спробуйте знову через 1 хвилину"

        shareExperience = "Поділіться своїм досвідом"

        cancelDialog = "Скасувати"

        // smsFailedError ends in a colon and a space, and doYouWantToCall ends in a plain space.
        // An error text or number appended to either is therefore separated by exactly one space.
        smsFailedError = "Не вдалося надіслати SMS. Помилка: "

        favourite = "Обране"

        doYouWantToCall = "Ви бажаєте зателефонувати "

        personalDataSharingDisabled = "Спільний доступ до ваших персональних даних вимкнено."

        sensitiveDataLimited = "Використання ваших конфіденційних даних обмежено"

        sensitiveDataEnabled = "Використання ваших конфіденційних даних увімкнено"

        disableSharingWarning = "Вимикаючи спільний доступ до ваших персональних даних, ви обмежуєте деякі безкоштовні послуги та вміст цього застосунку."

        limitSensitiveWarning = "Обмежуючи використання конфіденційних даних, ви обмежуєте деякі безкоштовні послуги та вміст застосунку. \n\nВи можете змінити налаштування розташування відповідно до своїх уподобань."

        enableSensitiveDataQuestion = "Увімкнути використання конфіденційних даних?"

        locationPermissionRequirement = "Щоб користуватися функцією геолокації застосунку, потрібно ввімкнути доступ до конфіденційних даних і завжди дозволити точне розташування."

        // Like submit and deleteButton, these three button labels are stored already in capitals.
        disableButton = "ВИМКНУТИ"

        limitButton = "ОБМЕЖИТИ"

        enableButton = "УВІМКНУТИ"

        callBackLastCaller = "Передзвонити останньому абоненту"

        appearance = "Оформлення"

        microphoneMuted = "Мікрофон вимкнено"

        microphoneUnmuted = "Мікрофон увімкнено"

        ringtoneMuted = "Рінгтон вимкнено"

        ringtoneUnmuted = "Рінгтон увімкнено"

        newFeature = "Нова функція"

        darkModeAvailable = "Темний режим тепер доступний."

        tryIt = "Спробуйте!"

        seeCallInfo = "Переглянути інформацію про виклик"

        enableCallInfoFuture = "Увімкнути інформацію про виклик для майбутніх викликів"

        scatteredClouds = "Мінлива хмарність"

        // chanceOfRain, humidity, pressure, sunrise, sunset and wind end in a space, and feelsLike
        // ends in a colon and a space. A value written straight after them stays separated: "80%"
        // after humidity reads "Вологість 80%".
        chanceOfRain = "Ймовірність дощу "

        clearSky = "Ясно"

        currentWeather = "Поточна погода"

        dailyForecast = "Щоденний прогноз"

        enable = "Увімкнути"

        feelsLike = "Відчувається як: "

        fewClouds = "Невелика хмарність"

        hourlyForecast = "Погодинний прогноз"

        humidity = "Вологість "

        mist = "Туман"

        pressure = "Тиск "

        rain = "Дощ"

        brokenClouds = "Хмарно з проясненнями"

        showerRain = "Злива"

        snow = "Сніг"

        sunrise = "Схід сонця "

        sunset = "Захід сонця "

        thunderstorm = "Гроза"

        wind = "Вітер "

        // This text offers detailed weather for the current location. It pairs with
        // locationPermissionRequirement above, which says precise location must always be allowed
        // for the location feature.
        detailedWeatherInfo = "Ви також можете ввімкнути детальну інформацію про погоду для вашого поточного розташування."

        confirm = "Підтвердити"
    }
}
