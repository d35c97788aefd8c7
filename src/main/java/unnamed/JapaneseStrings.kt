/*
 * Supplies Japanese text for a set of user-facing string properties by subclassing
 * LocaleStrings.StringResources and overwriting those properties in a single init block when an
 * instance is built. The values cover call-screen labels, quick replies, reminders, consent and
 * settings prompts, crash-report wording, weather labels and relative-time labels. Most values are
 * indented triple-quoted literals passed through trimIndent. A few are ordinary literals, so their
 * escapes and trailing spaces survive. Several values carry literal markers such as ###,
 * #APP_NAME, xxx, XXX, ##1 or %s, which nothing in this class replaces, so whoever reads a
 * property gets the marker as written.
 */
package unnamed

/**
 * No members are declared here, only assignments. Every property assigned below must therefore
 * already be declared in StringResources as a var that accepts a String, or the class will not
 * compile.
 */
class JapaneseStrings : LocaleStrings.StringResources() {
    /**
     * Kotlin completes the StringResources constructor before this block runs, so each assignment
     * replaces whatever the base class set for that property. Properties not assigned here keep
     * their base value. The order of the assignments does not matter, because none of them reads
     * another.
     */
    init {

        // trimIndent drops the blank first and last lines and the indentation the non-blank lines
        // share. The literal here is a newline, twelve spaces plus the text, then a line of eight
        // spaces, so it becomes just the text with no surrounding whitespace. Every triple-quoted
        // value below works the same way. A value spanning several text lines would keep any
        // indentation beyond the smallest among its non-blank lines.
        seeFullArticle = """
            記事の全文を見る
        """.trimIndent()
        darkMode = """
            ダークトーン
        """.trimIndent()
        darkModeDescription = """
            通話情報画面の明暗モードを切り替える。
        """.trimIndent()
        searching = """
            検索中…
        """.trimIndent()
        deleteDataSucceeded = """
            データの削除に成功しました!
        """.trimIndent()
        deleteDataFailed = """
            データの削除に失敗しました。後で再試行してください
        """.trimIndent()
        performancePreferencesUsed = """
            より良いパフォーマンスを提供できるよう,アプリのプリファレンスを使用しました
        """.trimIndent()
        settingsUpdated = """
            より良いパフォーマンスを提供できるよう,設定が更新されました
        """.trimIndent()
        eulaRequired = """
            この設定にはEULAの承諾が必要です
        """.trimIndent()
        missingPermission = """
            権限がありません
        """.trimIndent()
        leave = """
            閉じる
        """.trimIndent()
        cancel = """
            キャンセル
        """.trimIndent()
        // Four ### markers, one before and one after each of two phrases, stay in the value
        // exactly as written. Nothing in this class resolves them, so the code that reads this
        // property sees them verbatim.
        privacyAndEulaPrompt = """
            弊社の###プライバシーポリシー###および###エンドユーザー用の使用許諾契約###に同意してください
        """.trimIndent()
        thisCall = """
            この通話
        """.trimIndent()
        cantTalkNow = """
            すみません、今は話せません
        """.trimIndent()
        canICallLater = """
            後からかけ直していいですか？
        """.trimIndent()
        onMyWay = """
            今向かっています
        """.trimIndent()
        writePersonalMessage = """
            パーソナルメッセージを作成する
        """.trimIndent()
        remindMeAbout = """
            …の予定を通知する
        """.trimIndent()
        messageSent = """
            メッセージが送信されました
        """.trimIndent()
        searchNumber = """
            番号を検索
        """.trimIndent()
        recent = """
            最近
        """.trimIndent()
        createReminder = """
            新しいリマインダーを作成
        """.trimIndent()
        save = """
            保存する
        """.trimIndent()
        ok = """
            OK
        """.trimIndent()
        quoteOfDay = """
            今日の引用
        """.trimIndent()
        duration = """
            通話時間
        """.trimIndent()
        privateNumber = """
            私用の番号
        """.trimIndent()
        incomingCall = """
            着信
        """.trimIndent()
        adPersonalization = """
            広告パーソナライゼーション
        """.trimIndent()
        loading = """
            読み込み中...
        """.trimIndent()
        settingsCall = """
            設定 - 通話
        """.trimIndent()
        accept = """
            承認する
        """.trimIndent()
        // app_name is plain text inside the value, not a resource lookup. It reaches the reader
        // unchanged unless a caller replaces it.
        appUpdatedPrompt = """
            app_name がアップデートされました。更新されたプライバシーポリシーとEULAを承認してください。
        """.trimIndent()
        realTimeCallInfo = """
            リアルタイム通話情報
        """.trimIndent()
        aftercallRequiresOther = """
            アフターコールは、別のアフターコール機能が少なくとも1つ有効である場合のみ有効です。
        """.trimIndent()
        aftercallPermissionsPrompt = """
            アフターコール機能を有効にするには、すべてのアクセスを許可する必要があります。許可設定を変更しますか？
        """.trimIndent()
        overlayPermissionPrompt = """
            無料のアフターコール機能を使用するには、オーバーレイを許可していただく必要があります。許可する設定をした後、戻るを押してください。
        """.trimIndent()
        freeAftercall = """
            無料のアフターコール
        """.trimIndent()
        autostartHint = """
            それから、アプリが正常に動作するように、スクロールダウンして「設定」の「オートスタート」を有効にするのをお忘れなく。
        """.trimIndent()
        startupAppsHint = """
            それから、アプリが正常に動作するように、スクロールダウンして「設定」の「アプリをスタートアップ」を有効にするのをお忘れなく。
        """.trimIndent()
        autoLaunchHint = """
            それから、アプリが正常に動作するように、スクロールダウンして「設定」の「オートローンチ」を有効にするのをお忘れなく。
        """.trimIndent()
        protectedAppsHint = """
            それから、アプリが正常に動作するように、このアプリを設定内の「保護されたアプリ」に追加してください。
        """.trimIndent()
        // #APP_NAME appears here and in setupRequiredMessage and enableSettingsMessage. It is a
        // different marker from the app_name used in appUpdatedPrompt, so replacing one form
        // leaves the other in place.
        getMostOutOfApp = """
            #APP_NAMEを最大限に活用しましょう
        """.trimIndent()
        completeSetup = """
            設定を完了
        """.trimIndent()
        setupRequiredMessage = """
            #APP_NAMEはアプリの設定を完了しない場合、スパム発信者を防ぐことができません。
        """.trimIndent()
        activate = """
            有効にする
        """.trimIndent()
        enableSettingsMessage = """
            #APP_NAMEはアプリの設定を有効にしない場合、スパム発信者を防ぐことができません。
        """.trimIndent()
        callLogPermissionInfo = """
            これを許可することで、アプリが電話番号を特定するために電話の発信履歴にアクセスできるようになります。
        """.trimIndent()
        proceed = """
            先へ進む
        """.trimIndent()
        goodMorning = """
            おはようございます
        """.trimIndent()
        goodAfternoon = """
            こんにちは
        """.trimIndent()
        goodEvening = """
            こんばんは
        """.trimIndent()
        addCallerToContacts = """
            発信者を連絡先に追加
        """.trimIndent()
        // XX:XX and YY:YY are separate markers in one string, so each can be replaced on its own.
        // Here both stay as written.
        sunTimes = """
            今日の日の出はXX:XX、日の入りはYY:YY
        """.trimIndent()
        summary = """
            概要
        """.trimIndent()
        lastCall = """
            前回の通話
        """.trimIndent()
        editContact = """
            連絡先を編集
        """.trimIndent()
        licenses = """
            ライセンス
        """.trimIndent()
        // Ordinary literals are used from here through minutesWithXxxTotal, and nothing trims
        // them. The double space before xxx in the call-count strings and the trailing ": " are
        // part of each value, so anything appended directly follows that space. These use
        // lowercase xxx, while the relative-time strings use uppercase XXX, which matters for any
        // case-sensitive replacement.
        callsWithXxxToday = "今日の  xxx との通話回数: "
        callsWithXxxThisWeek = "今週の  xxx との通話回数: "
        callsWithXxxThisMonth = "今月の  xxx との通話回数: "
        minutesWithXxxToday = "今日のxxxとの通話時間（分）: "
        minutesWithXxxThisWeek = "今週のxxxとの通話時間（分）: "
        minutesWithXxxThisMonth = "今月のxxxとの通話時間（分）: "
        // Unlike the six strings above, this one has no time-period word before the marker, so its
        // value starts with xxx itself.
        minutesWithXxxTotal = "xxxとの総通話時間（分）: "
        spamCallerUpper = """
            迷惑電話発信者
        """.trimIndent()
        // Several properties hold identical text: spamCallerUpper and spamCaller, noAnswerShort
        // and noAnswer, saveContact and submit, ok and okay, cancelTitle and cancelLabel, cancel
        // and cancelDialog, and enable, enableButton and activate. Each is a separate assignment,
        // so editing one leaves its twins unchanged.
        spamCaller = """
            迷惑電話発信者
        """.trimIndent()
        searchResult = """
            検索結果
        """.trimIndent()
        unknownContact = """
            不明な連絡先
        """.trimIndent()
        setReminder = """
            リマインダー設定
        """.trimIndent()
        searchOnGoogle = """
            Googleで検索
        """.trimIndent()
        warnFriends = """
            友達に警告
        """.trimIndent()
        unansweredCall = """
            応答がありませんでした
        """.trimIndent()
        identifyContact = """
            連絡先を特定する
        """.trimIndent()
        enterName = """
            名前を入力
        """.trimIndent()
        cancelTitle = """
            取り消し
        """.trimIndent()
        callBackPrompt = """
            折り返し番号
        """.trimIndent()
        avoidSpamCalls = """
            迷惑電話の防止
        """.trimIndent()
        // A regular literal is used because \n escapes are processed only outside triple quotes;
        // inside them each \n would stay as two characters. Here each \n\n becomes a blank line
        // between the two sentences. The value ends with ": " and nothing after it, so appended
        // text follows right after that space.
        spamShareMessage = "次の番号から私に迷惑電話がかかってきていることをお知らせします: ###\n\nスパムアラートを受け取るには、発信者番号通知機能付きのこのアプリをダウンロードしましょう: "
        pickTime = """
            時間を選択
        """.trimIndent()
        fiveMinutes = """
            5分
        """.trimIndent()
        thirtyMinutes = """
            30分
        """.trimIndent()
        oneHour = """
            1時間
        """.trimIndent()
        customTime = """
            カスタム時間設定
        """.trimIndent()
        cantTalkCallLater = """
            今出られないので後でかけます
        """.trimIndent()
        cantTalkTextMe = """
            今出られないのでテキストしてください
        """.trimIndent()
        onMyWayEllipsis = """
            向かっています...
        """.trimIndent()
        customMessage = """
            カスタムメッセージ
        """.trimIndent()
        sms = """
            SMS
        """.trimIndent()
        dismiss = """
            却下
        """.trimIndent()
        privateNumberEllipsis = """
            私用電話番号...
        """.trimIndent()
        // Uses three ASCII periods, while searching uses the single ellipsis character. The two
        // values therefore differ in length and never compare equal even though they read alike.
        searchingEllipsis = """
            検索中...
        """.trimIndent()
        noAnswerShort = """
            着信しませんでした
        """.trimIndent()
        saveContact = """
            保存
        """.trimIndent()
        // ##1 is yet another marker form, distinct from ###, #APP_NAME and %s, and it is kept
        // verbatim in the value.
        missedCallLabel = """
            ##1に着信がありました
        """.trimIndent()
        contactSaved = """
            連絡先が保存されました
        """.trimIndent()
        sendButton = """
            送信
        """.trimIndent()
        writeReviewOptional = """
            レビューを書く（任意）
        """.trimIndent()
        writeReview = """
            レビューを書く
        """.trimIndent()
        rateCompany = """
            会社の評価
        """.trimIndent()
        missedCall = """
            不在着信
        """.trimIndent()
        completedCall = """
            終了した通話
        """.trimIndent()
        noAnswer = """
            着信しませんでした
        """.trimIndent()
        identifyCallers = """
            相手先無応答の後に相手の番号が表示され、連絡先情報の対処について複数のオプションが表示されます。
        """.trimIndent()
        version = """
            バージョン
        """.trimIndent()
        // %s is a java.util.Formatter specifier. String.format(welcomeTo, "A") gives "Aへようこそ",
        // while formatting it with no argument throws MissingFormatArgumentException. Using the
        // value without formatting shows the literal %s.
        welcomeTo = """
            %sへようこそ
        """.trimIndent()
        goToApp = """
            アプリに移動
        """.trimIndent()
        helpIdentifyNumber = """
            他のユーザーの番号識別に協力
        """.trimIndent()
        thanksForHelp = """
            ご協力ありがとうございます！
        """.trimIndent()
        submit = """
            保存
        """.trimIndent()
        okay = """
            OK
        """.trimIndent()
        overlayPermission = """
            画面オーバーレイを許可
        """.trimIndent()
        neverAskAgain = """
            次回から表示しない
        """.trimIndent()
        deleteConfirmation = """
            本当によろしいですか。このまま実行すると全てのデータとコンテンツは削除されます。弊社のサービスを提供できなくなります。このアプリを使い続けるためには再度開く必要があります。
        """.trimIndent()
        deleteDataAndContent = """
            あなたのデータとコンテンツを削除する
        """.trimIndent()
        deleteButton = """
            削除
        """.trimIndent()
        callInfoAfterUnknownCall = """
            連絡先リストにはない電話番号の電話をかけた後の発着信情報,連絡先情報の管理方法には複数のオプションつき
        """.trimIndent()
        adPersonalizationTitle = """
            広告のパーソナライズ化
        """.trimIndent()
        // Being an ordinary literal, the single \n splits the description into two lines. The
        // trailing sentence stays on the second line exactly as written.
        callInfoFeatureDescription = "この優れた機能は,連絡先リストにない発信者に関する情報を表示します。 また,連絡先情報を管理しやすくするためのオプションが数多く用意されています。\nこの優れた機能を終了すると,この役立つ情報を見ることはできません。"
        proceedButton = """
            進む
        """.trimIndent()
        keepIt = """
            続ける
        """.trimIndent()
        // The \n is followed by a space, so the second line starts with one space. No trimming
        // applies to ordinary literals, so that space is kept.
        dismissConfirm = "本当によろしいですか？\n 発着信情報を一切確認できなくなります。"
        callInfoFeatureSummary = """
            この優れた機能により発信者の情報が分かるので,迷惑電話を防ぐことができます
        """.trimIndent()
        settings = """
            設定
        """.trimIndent()
        alwaysShowCallInfo = """
            発着信情報を常時表示する
        """.trimIndent()
        callInfoSettings = """
            発着信情報の設定
        """.trimIndent()
        missedCallTitle = """
            不在着信
        """.trimIndent()
        callInfoAfterMissed = """
            不在着信後の発着信情報,連絡先情報の管理について複数のオプションつき。
        """.trimIndent()
        completedCallTitle = """
            通話終了
        """.trimIndent()
        callInfoAfterCompleted = """
            通話終了後の発着信情報,連絡先情報の管理について複数のオプションつき。
        """.trimIndent()
        noAnswerTitle = """
            応答なし
        """.trimIndent()
        callInfoAfterUnanswered = """
            応答なしの電話後の発着信情報,連絡先情報の管理について複数のオプションつき。
        """.trimIndent()
        unknownCallerTitle = """
            不明な発信者
        """.trimIndent()
        other = """
            その他
        """.trimIndent()
        deleteDataAndContentLabel = """
            お客様のデータとコンテンツを消去する
        """.trimIndent()
        customizeAdPersonalization = """
            パーソナライズされた広告をカスタマイズしますか？
        """.trimIndent()
        adPersonalizationContinue = """
            継続することで,広告をパーソナライズするための環境設定をカスタマイズできます
        """.trimIndent()
        cancelLabel = """
            取り消し
        """.trimIndent()
        continueButton = """
            続ける
        """.trimIndent()
        about = """
            当社について
        """.trimIndent()
        readTermsPrompt = """
            利用規約およびプライバシー条件をご確認ください
        """.trimIndent()
        licensesLink = """
            ライセンス
        """.trimIndent()
        reportIssues = """
            問題の報告
        """.trimIndent()
        emailIssue = """
            メールに関する問題
        """.trimIndent()
        emailIssueInfo = """
            このまま続けると,データファイルが添付されているメールに進みます。
        """.trimIndent()
        crashDataDescription = """
            ファイルにはアプリケーションの問題に関連するクラッシュデータが含まれています。収集されたデータは,当社の開発者がエラーの理由を分析し,将来の更新で問題を修正するために,アプリケーションのクラッシュを当社に知らせる目的でのみ使用されます。 このファイルはユーザーの特定や個人情報の収集を一切行うことはなく,報告された問題を解決する目的でのみ使用されます。
        """.trimIndent()
        crashReportConsent = """
            これより先に進むと,本サービスが上記の目的でクラッシュレポートのデータを収集する無制限の権利を有することに同意することになります。その旨,ご確認ください。
        """.trimIndent()
        appearance = """
            外観
        """.trimIndent()
        microphoneMuted = """
            マイクがミュートされました
        """.trimIndent()
        microphoneUnmuted = """
            マイクのミュートが解除されました
        """.trimIndent()
        ringtoneMuted = """
            着信音がミュートされました
        """.trimIndent()
        ringtoneUnmuted = """
            着信音のミュートが解除されました
        """.trimIndent()
        noTitle = """
            見出しがありません
        """.trimIndent()
        today = """
            今日
        """.trimIndent()
        tomorrow = """
            明日
        """.trimIndent()
        messages = """
            メッセージ
        """.trimIndent()
        sendMail = """
            メールを送信する
        """.trimIndent()
        calendar = """
            カレンダー
        """.trimIndent()
        web = """
            ウェブ
        """.trimIndent()
        seeCallInfo = """
            通話情報を表示
        """.trimIndent()
        enableCallInfoFuture = """
            今後の通話のために通話情報を有効化
        """.trimIndent()
        newFeature = """
            新機能
        """.trimIndent()
        darkModeAvailable = """
            ダークモードが現在使用可能です。
        """.trimIndent()
        tryIt = """
            試してみよう！
        """.trimIndent()
        brokenClouds = """
            雲がち
        """.trimIndent()
        // The untrimmed weather labels end in one trailing space: chanceOfRain, fewClouds,
        // humidity, pressure, sunrise, sunset and wind. feelsLike ends in ": ". The triple-quoted
        // weather labels in between have no trailing space, so concatenating a value onto each
        // group gives different spacing.
        chanceOfRain = "降水確率 "
        clearSky = """
            快晴
        """.trimIndent()
        currentWeather = """
            現在の天気
        """.trimIndent()
        dailyForecast = """
            毎日の予報
        """.trimIndent()
        enable = """
            有効にする
        """.trimIndent()
        feelsLike = "体感気温: "
        fewClouds = "晴れ "
        hourlyForecast = """
            1時間ごとの予報
        """.trimIndent()
        humidity = "湿度 "
        mist = """
            もや
        """.trimIndent()
        pressure = "気圧 "
        rain = """
            雨
        """.trimIndent()
        scatteredClouds = """
            ちぎれ雲
        """.trimIndent()
        showerRain = """
            にわか雨
        """.trimIndent()
        snow = """
            雪
        """.trimIndent()
        sunrise = "日の出 "
        sunset = "日の入り "
        thunderstorm = """
            雷
        """.trimIndent()
        wind = "風 "
        detailedWeatherInfo = """
            現在地の詳細な天気情報も有効にできます。
        """.trimIndent()
        weatherDataProvider = """
            OpenWeather提供の天候データ
        """.trimIndent()
        latestNews = """
            最新ニュース
        """.trimIndent()
        weatherForecast = """
            天気予報
        """.trimIndent()
        justNow = """
            たった今
        """.trimIndent()
        minuteAgo = """
            1分前
        """.trimIndent()
        // minutesAgo, hoursAgo and daysAgo carry the uppercase XXX marker. minuteAgo and hourAgo
        // have a fixed count of one and no marker, so a replacement that looks for XXX finds
        // nothing in them.
        minutesAgo = """
            XXX分前
        """.trimIndent()
        hourAgo = """
            1時間前
        """.trimIndent()
        hoursAgo = """
            XXX時間前
        """.trimIndent()
        yesterday = """
            昨日
        """.trimIndent()
        daysAgo = """
            XXX日前
        """.trimIndent()
        reminder = """
            リマインダー
        """.trimIndent()
        settingsAppearance = """
            設定 - 外観
        """.trimIndent()
        cannotCallNumber = """
            この番号には発信できません
        """.trimIndent()
        searchLimitReached = """
            検索回数の上限に達しました。1分後に再度お試しください
        """.trimIndent()
        shareExperience = """
            ご感想をお聞かせください
        """.trimIndent()
        cancelDialog = """
            キャンセル
        """.trimIndent()
        // Ends with ": " and contains no error detail. Any error text has to be appended to the
        // value by whoever reads it.
        smsFailedError = "SMSの送信に失敗しました。エラー: "
        favourite = """
            お気に入り
        """.trimIndent()
        // Ends with an ASCII question mark and a space, unlike the full-width question mark in
        // canICallLater. Appended text follows after that space.
        doYouWantToCall = "発信しますか? "
        personalDataSharingDisabled = """
            個人データの共有が無効になりました。
        """.trimIndent()
        sensitiveDataLimited = """
            機微データの使用が制限されました
        """.trimIndent()
        sensitiveDataEnabled = """
            機微データの使用が有効になりました
        """.trimIndent()
        disableSharingWarning = """
            個人情報の共有を無効にすると、このアプリの無料サービスおよびコンテンツの一部が制限されます。
        """.trimIndent()
        // The two \n escapes put a blank line between the warning sentence and the sentence about
        // location settings.
        limitSensitiveWarning = "機微データの使用を制限すると、このアプリの無料サービスおよびコンテンツの一部が制限されます。\n\n位置情報の設定はお好みに応じて変更できます。"
        enableSensitiveDataQuestion = """
            機微データの使用を有効にしますか？
        """.trimIndent()
        locationPermissionRequirement = """
            アプリの位置情報機能を使用するには、機微データへのアクセスを有効にし、正確な位置情報を常に許可する必要があります。
        """.trimIndent()
        disableButton = """
            無効にする
        """.trimIndent()
        limitButton = """
            制限する
        """.trimIndent()
        enableButton = """
            有効にする
        """.trimIndent()
        callBackLastCaller = """
            直前の発信者にかけ直す
        """.trimIndent()
        // Final assignment of the block. Because this class only assigns, a new string property
        // has to be declared in StringResources before it can be given a value here.
        confirm = """
            確認
        """.trimIndent()
    }
}
