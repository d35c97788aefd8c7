/*
 * Supplies one locale's text for the app by subclassing LocaleStrings.StringResources and
 * assigning every value in a single init block, so the strings exist as soon as an instance is
 * constructed and nothing here reads them back. Each value is written as Unicode escape sequences,
 * which the Kotlin compiler turns into characters, so the source stays ASCII and does not depend
 * on the file's encoding. Several values carry tokens that this class never fills in: ###, ##1,
 * #APP_NAME, app_name, xxx, XXX, XX:XX, YY:YY and %s. Whatever displays those strings has to
 * replace the tokens. Some values start or end with a space so they can be joined to other text.
 * Many fields share an identical literal but are assigned separately.
 */
package unnamed

/**
 * Only assigns fields inherited from LocaleStrings.StringResources and declares none of its own,
 * so adding a key means adding the field to the base type first. Any inherited field that is not
 * assigned below keeps whatever value the base class gives it.
 */
class SimplifiedChineseStrings : LocaleStrings.StringResources() {
    /**
     * Kotlin runs the superclass constructor before this block, so every assignment here
     * overwrites a base default. The assignments do not depend on one another, so their order has
     * no effect.
     */
    init {
        seeFullArticle = "\u67e5\u770b\u5168\u6587"
        darkMode = "\u6df1\u8272\u4e3b\u9898"
        darkModeDescription = "\u5728\u901a\u8bdd\u4fe1\u606f\u9875\u9762\u7684\u6df1\u8272\u6a21\u5f0f\u548c\u6d45\u8272\u6a21\u5f0f\u95f4\u5207\u6362\u3002"
        searching = "\u641c\u7d22\u4e2d\u2026\u2026"
        deleteDataSucceeded = "\u5df2\u6210\u529f\u5220\u9664\u6570\u636e\uff01"
        deleteDataFailed = "\u6570\u636e\u5220\u9664\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5"
        performancePreferencesUsed = "\u6211\u4eec\u5df2\u4f7f\u7528\u4f60\u7684\u5e94\u7528\u7a0b\u5e8f\u504f\u597d,\u4ee5\u4fbf\u4e3a\u4f60\u63d0\u4f9b\u66f4\u597d\u7684\u6027\u80fd"
        settingsUpdated = "\u5df2\u7ecf\u66f4\u65b0\u4e86\u8bbe\u7f6e,\u4ee5\u4fbf\u4e3a\u4f60\u63d0\u4f9b\u66f4\u597d\u7684\u6027\u80fd"
        eulaRequired = "\u6b64\u8bbe\u7f6e\u8981\u6c42\u63a5\u53d7 EULA"
        missingPermission = "\u7f3a\u5c11\u8bb8\u53ef"
        leave = "\u79bb\u5f00"
        cancel = "\u53d6\u6d88"
        // Holds four ### markers that split the text into alternating plain and marked segments.
        // The displaying code has to pair them up, so dropping or adding a single marker shifts
        // which segments count as marked.
        privacyAndEulaPrompt = "\u8bf7\u63a5\u53d7\u6211\u4eec\u7684###\u9690\u79c1\u653f\u7b56###\u548c###\u6700\u7ec8\u7528\u6237\u8bb8\u53ef\u534f\u8bae###"
        thisCall = "\u8fd9\u901a\u7535\u8bdd"
        cantTalkNow = " \u62b1\u6b49\uff0c\u6b64\u523b\u4e0d\u4fbf\u8bf4\u8bdd"
        canICallLater = " \u53ef\u4ee5\u7a0d\u540e\u7ed9\u60a8\u56de\u7535\u5417\uff1f"
        onMyWay = " \u6211\u5728\u8def\u4e0a"
        writePersonalMessage = "\u5199\u5165\u4e2a\u4eba\u8baf\u606f"
        remindMeAbout = "\u63d0\u9192\u6211\u6709\u5173\u2026\u2026"
        messageSent = " \u6d88\u606f\u5df2\u53d1\u9001"
        searchNumber = " \u641c\u7d22\u53f7\u7801"
        recent = " \u6700\u8fd1"
        createReminder = " \u65b0\u5efa\u63d0\u9192"
        save = " \u4fdd\u5b58"
        ok = " \u597d"
        quoteOfDay = " \u6bcf\u65e5\u540d\u8a00"
        duration = "\u65f6\u957f"
        privateNumber = " \u79c1\u4eba\u53f7\u7801"
        incomingCall = " \u88ab\u53eb"

        adPersonalization = "\u5e7f\u544a\u4e2a\u6027\u5316"

        loading = "\u6b63\u5728\u52a0\u8f7d\u2026"
        settingsCall = "\u8bbe\u7f6e - \u901a\u8bdd"
        accept = "\u6211\u63a5\u53d7"

        // Uses the lowercase token app_name, while getMostOutOfApp, setupRequiredMessage and
        // enableSettingsMessage below use #APP_NAME. A substitution that looks for only one of
        // these spellings leaves the other token visible.
        appUpdatedPrompt =
            "app_name\u5df2\u7ecf\u66f4\u65b0\u2014\u2014\u8bf7\u63a5\u53d7\u66f4\u65b0\u540e\u7684\u9690\u79c1\u653f\u7b56\u548cEULA\u3002"

        realTimeCallInfo = "\u5b9e\u65f6\u901a\u8bdd\u4fe1\u606f"

        aftercallRequiresOther =
            "\u5fc5\u987b\u518d\u5f00\u542f\u53e6\u5916\u4e00\u9879 Aftercall \u529f\u80fd\u624d\u80fd\u6fc0\u6d3b Aftercall\u3002"

        aftercallPermissionsPrompt =
            "\u4e3a\u5f00\u542f Aftercall \u529f\u80fd\uff0c\u5fc5\u987b\u8d4b\u4e88\u5168\u90e8\u6743\u9650\u3002\u60a8\u60f3\u66f4\u6539\u6743\u9650\u8bbe\u7f6e\u5417\uff1f"

        overlayPermissionPrompt =
            "\u4e3a\u4f7f\u7528\u514d\u8d39\u7684 Aftercall \u529f\u80fd\uff0c\u6211\u4eec\u5fc5\u987b\u83b7\u5f97\u53e0\u5c42\u6743\u9650\u3002\u542f\u7528\u8be5\u6743\u9650\u540e\u6309\u4e0b\u8fd4\u56de\u5373\u53ef"

        freeAftercall = "\u514d\u8d39\u7684 Aftercall"

        autostartHint =
            "\u8fd8\u6709\u6700\u540e\u4e00\u4ef6\u4e8b\uff01\u8bf7\u5411\u4e0b\u6eda\u52a8\u81f3\u6b64\u5e94\u7528\uff0c\u5e76\u5728\u8bbe\u7f6e\u4e2d\u542f\u7528\u201c\u81ea\u52a8\u542f\u52a8\u201d\uff0c\u4ee5\u4fbf\u5e94\u7528\u5b8c\u7f8e\u8fd0\u884c\u3002"
        startupAppsHint =
            "\u8fd8\u6709\u6700\u540e\u4e00\u4ef6\u4e8b\uff01\u8bf7\u5411\u4e0b\u6eda\u52a8\u81f3\u6b64\u5e94\u7528\uff0c\u5e76\u5728\u8bbe\u7f6e\u4e2d\u542f\u7528\u201c\u5f00\u673a\u542f\u52a8\u5e94\u7528\u201d\uff0c\u4ee5\u4fbf\u5e94\u7528\u5b8c\u7f8e\u8fd0\u884c\u3002"
        autoLaunchHint =
            "\u8fd8\u6709\u6700\u540e\u4e00\u4ef6\u4e8b\uff01\u8bf7\u5411\u4e0b\u6eda\u52a8\u81f3\u6b64\u5e94\u7528\uff0c\u5e76\u5728\u8bbe\u7f6e\u4e2d\u542f\u7528\u201c\u81ea\u52a8\u542f\u52a8\u201d\uff0c\u4ee5\u4fbf\u5e94\u7528\u5b8c\u7f8e\u8fd0\u884c\u3002"
        protectedAppsHint =
            "\u8fd8\u6709\u6700\u540e\u4e00\u4ef6\u4e8b\uff01\u8bf7\u5c06\u6b64\u5e94\u7528\u6dfb\u52a0\u5230\u8bbe\u7f6e\u4e2d\u7684\u201c\u4fdd\u62a4\u7684\u5e94\u7528\u201d\uff0c\u4ee5\u4fbf\u5e94\u7528\u5b8c\u7f8e\u8fd0\u884c\u3002"

        // #APP_NAME appears once here and once each in setupRequiredMessage and
        // enableSettingsMessage. Keep the exact spelling and case of the token so that a
        // replacement still finds it.
        getMostOutOfApp =
            "\u5145\u5206\u5229\u7528#APP_NAME"
        completeSetup =
            "\u5b8c\u6210\u8bbe\u7f6e"
        setupRequiredMessage =
            "\u82e5\u4e0d\u5b8c\u6210\u5e94\u7528\u7684\u8bbe\u7f6e\uff0c#APP_NAME\u5c06\u65e0\u6cd5\u8bc6\u522b\u6765\u7535\u548c\u4fdd\u62a4\u4f60\u514d\u53d7\u5783\u573e\u547c\u53eb\u8005\u7684\u9a9a\u6270\u3002"
        activate =
            "\u6fc0\u6d3b"
        enableSettingsMessage =
            "\u82e5\u4e0d\u542f\u7528\u8bbe\u7f6e\uff0c#APP_NAME\u5c06\u65e0\u6cd5\u8bc6\u522b\u548c\u4fdd\u62a4\u4f60\u514d\u53d7\u5783\u573e\u547c\u53eb\u8005\u7684\u9a9a\u6270\u3002"

        callLogPermissionInfo =
            "\u5141\u8bb8\u6b64\u6743\u9650\u540e\uff0c\u5e94\u7528\u5c06\u53ef\u4ee5\u8bbf\u95ee\u4f60\u624b\u673a\u7684\u901a\u8bdd\u8bb0\u5f55\u4ee5\u8bc6\u522b\u53f7\u7801\u3002"
        proceed =
            "\u7ee7\u7eed"
        goodMorning =
            "\u65e9\u4e0a\u597d"
        goodAfternoon =
            "\u4e0b\u5348\u597d"
        goodEvening =
            "\u665a\u4e0a\u597d"
        addCallerToContacts =
            "\u6dfb\u52a0\u547c\u53eb\u8005\u81f3\u60a8\u7684\u8054\u7edc\u7c3f"

        // Holds two different tokens, XX:XX and YY:YY, so that two times can be replaced
        // separately. Each token has to be replaced as a whole, including its colon, or leftover
        // characters will show.
        sunTimes =
            "\u4eca\u5929\u592a\u9633\u4e8eXX:XX\u5347\u8d77\uff0c\u5e76\u4e8eYY:YY\u843d\u5c71\u3002"

        summary =
            "\u6982\u8ff0"

        lastCall =
            "\u4e0a\u6b21\u901a\u8bdd"

        editContact =
            "\u7f16\u8f91\u8054\u7cfb\u4eba"

        licenses =
            "\u8bb8\u53ef\u8bc1"

        // The three callsWithXxx values embed a lowercase xxx surrounded by spaces and end with an
        // ASCII colon and a space, so a count can be appended directly after them.
        callsWithXxxToday =
            "\u4eca\u5929\u4e0e xxx \u7684\u901a\u8bdd\u6b21\u6570: "

        callsWithXxxThisWeek =
            "\u672c\u5468\u4e0e xxx \u7684\u901a\u8bdd\u6b21\u6570: "

        callsWithXxxThisMonth =
            "\u672c\u6708\u4e0e xxx \u7684\u901a\u8bdd\u6b21\u6570: "

        // The four minutesWithXxx values also embed xxx, but with no surrounding spaces, and each
        // ends on an escaped character with no trailing space. Anything appended to them is joined
        // with no separator.
        minutesWithXxxToday =
            "\u4eca\u65e5\u540cxxx\u7684\u901a\u8bdd\u65f6\u957f\uff1a"

        minutesWithXxxThisWeek =
            "\u8fd9\u5468\u540cxxx\u7684\u901a\u8bdd\u65f6\u957f\uff1a"

        minutesWithXxxThisMonth =
            "\u4eca\u6708\u540cxxx\u7684\u901a\u8bdd\u65f6\u957f\uff1a"

        minutesWithXxxTotal =
            "\u540cxxx\u7684\u901a\u8bdd\u603b\u65f6\u957f\uff1a"

        spamCallerUpper =
            "\u9a9a\u6270\u7535\u8bdd"

        spamCaller =
            "\u9a9a\u6270\u7535\u8bdd"

        searchResult =
            "\u641c\u7d22\u7ed3\u679c"

        unknownContact =
            "\u672a\u77e5\u8054\u7cfb\u4eba"

        setReminder =
            "\u8bbe\u7f6e\u63d0\u9192"

        searchOnGoogle =
            "\u5728 Google \u4e0a\u641c\u7d22"

        warnFriends =
            "\u63d0\u9192\u597d\u53cb"

        unansweredCall =
            "\u65e0\u4eba\u63a5\u542c"

        identifyContact =
            "\u8bc6\u522b\u8054\u7cfb\u4eba"

        enterName =
            "\u8f93\u5165\u59d3\u540d"

        // cancelTitle holds the same sequence as cancel, dismiss, cancelLabel and cancelDialog.
        // They are separate fields, so one screen's wording can change without touching the
        // others.
        cancelTitle =
            "\u53d6\u6d88"

        // Carries a single ### token after a space, so only one value is meant to be substituted
        // here, in contrast with the four markers in privacyAndEulaPrompt.
        callBackPrompt =
            "\u56de\u62e8 ###"

        avoidSpamCalls =
            "\u62e6\u622a\u9a9a\u6270\u7535\u8bdd"

        // The ### token sits in the first paragraph, and the \n\n escape inserts a blank line
        // before the second. The value ends right after its last escaped character, so anything
        // the caller appends follows with no space or newline.
        spamShareMessage =
            "\u4f60\u597d\uff0c\u6211\u60f3\u544a\u8bc9\u4f60\u4e00\u58f0\uff0c\u6211\u4e0d\u65ad\u63a5\u5230\u8fd9\u4e2a\u53f7\u7801\u6253\u6765\u7684\u9a9a\u6270\u7535\u8bdd\uff1a###\n\n\u5982\u679c\u60a8\u5e0c\u671b\u663e\u793a\u5783\u573e\u6d88\u606f\u63d0\u9192\uff0c\u8bf7\u4e0b\u8f7d\u672c\u5e94\u7528\u7684\u6765\u7535\u663e\u793a\u7248\uff1a"

        pickTime =
            "\u9009\u62e9\u65f6\u95f4"

        // The durations 5, 30 and 1 are literal ASCII digits inside the text rather than computed
        // values. Changing the actual times offered elsewhere does not update these labels.
        fiveMinutes =
            "5 \u5206\u949f"

        thirtyMinutes =
            "30 \u5206\u949f"

        oneHour =
            "1 \u5c0f\u65f6"

        customTime =
            "\u81ea\u5b9a\u4e49\u65f6\u95f4"

        cantTalkCallLater =
            "\u6b64\u523b\u4e0d\u4fbf\u901a\u8bdd\uff0c\u7a0d\u540e\u56de\u7535"

        cantTalkTextMe =
            "\u6b64\u523b\u4e0d\u4fbf\u901a\u8bdd\uff0c\u8bf7\u53d1\u77ed\u4fe1"

        onMyWayEllipsis =
            "\u5728\u8def\u4e0a\u2026"

        customMessage =
            "\u81ea\u5b9a\u4e49\u4fe1\u606f"

        sms =
            "\u77ed\u4fe1"

        dismiss =
            "\u53d6\u6d88"

        privateNumberEllipsis =
            "\u79c1\u4eba\u53f7\u7801\u2026"

        searchingEllipsis =
            "\u6b63\u5728\u641c\u7d22\u2026"

        noAnswerShort =
            "\u65e0\u5e94\u7b54"

        saveContact =
            "\u4fdd\u5b58"

        // Uses ##1, a token distinct from ###. A replacement written for ### does not match it,
        // because the third character here is a digit.
        missedCallLabel =
            "\u672a\u63a5\u6765\u7535\u65f6\u95f4\uff1a##1"

        contactSaved =
            "\u8054\u7cfb\u4eba\u5df2\u4fdd\u5b58"

        sendButton =
            "\u53d1\u9001"

        writeReviewOptional =
            "\u5199\u8bc4\u8bba\uff08\u53ef\u9009\uff09"

        writeReview =
            "\u5199\u8bc4\u8bba"

        rateCompany =
            "\u4e3a\u8be5\u516c\u53f8\u8bc4\u5206"

        missedCall =
            "\u672a\u63a5\u6765\u7535"

        completedCall =
            "\u5df2\u7ed3\u675f\u901a\u8bdd"

        noAnswer =
            "\u65e0\u5e94\u7b54"

        identifyCallers =
            "\u8bc6\u522b\u547c\u53eb\u8005 - \u5305\u62ec\u4e0d\u5728\u60a8\u901a\u8baf\u5f55\u4e2d\u7684\u7528\u6237\u3002"

        version =
            "\u7248\u672c"

        // Contains a %s format specifier, so it fits String.format with one argument; for example,
        // formatting it with "X" puts X where %s stands. Any literal percent sign added to this
        // value would have to be written as %% to survive formatting.
        welcomeTo =
            "\u6b22\u8fce\u4f7f\u7528%s"

        helpIdentifyNumber =
            "\u5e2e\u52a9\u4ed6\u4eba\u9a8c\u8bc1\u8be5\u53f7\u7801"

        thanksForHelp =
            "\u611f\u8c22\u60a8\u7684\u534f\u52a9\uff01"

        submit =
            "\u63d0\u4ea4"

        goToApp =
            "\u6253\u5f00\u5e94\u7528"

        overlayPermission =
            "\u53e0\u5c42\u6743\u9650"

        okay =
            "\u786e\u5b9a"

        neverAskAgain =
            "\u4e0d\u518d\u8be2\u95ee"

        deleteButton =
            "\u5220\u9664"

        callInfoAfterUnknownCall =
            "\u5f53\u63a5\u5230\u964c\u751f\u6765\u7535\u65f6,\u6709\u591a\u4e2a\u8054\u7cfb\u4fe1\u606f\u5904\u7406\u9009\u9879"

        adPersonalizationTitle =
            "\u5e7f\u544a\u4e2a\u6027\u5316"

        callInfoFeatureDescription =
            "\u8fd9\u4e2a\u5f3a\u5927\u7684\u529f\u80fd\u4f1a\u5411\u4f60\u5c55\u793a\u964c\u751f\u6765\u7535\u7684\u4fe1\u606f\u3002\u4f60\u4e5f\u4f1a\u6709\u591a\u4e2a\u8f7b\u677e\u5904\u7406\u8054\u7cfb\u4fe1\u606f\u7684\u9009\u9879\u3002 \n\n\u64a4\u9500\u8fd9\u4e00\u5f3a\u5927\u529f\u80fd\u540e,\u4f60\u5c06\u65e0\u6cd5\u770b\u5230\u8fd9\u4e00\u6709\u7528\u4fe1\u606f\u3002"

        proceedButton =
            "\u7ee7\u7eed"

        keepIt =
            "\u4fdd\u7559\u5b83"

        // Has a space before its \n escape, so the first line keeps a trailing space when the text
        // wraps at the newline.
        dismissConfirm =
            "\u4f60\u786e\u5b9a\u5417\uff1f \n\u4f60\u5c06\u65e0\u6cd5\u770b\u5230\u4efb\u4f55\u901a\u8bdd\u4fe1\u606f\u3002"

        callInfoFeatureSummary =
            "\u8fd9\u4e2a\u5f3a\u5927\u7684\u529f\u80fd\u4f1a\u7ed9\u4f60\u63d0\u4f9b\u6765\u7535\u4fe1\u606f\u5e76\u5e2e\u52a9\u4f60\u907f\u514d\u5783\u573e\u7535\u8bdd"

        settings =
            "\u8bbe\u7f6e"

        alwaysShowCallInfo =
            "\u4e00\u76f4\u663e\u793a\u901a\u8bdd\u4fe1\u606f"

        callInfoSettings =
            "\u901a\u8bdd\u4fe1\u606f\u8bbe\u7f6e"

        missedCallTitle =
            "\u672a\u63a5\u6765\u7535"

        callInfoAfterMissed =
            "\u672a\u63a5\u6765\u7535\u7684\u4fe1\u606f\u4ee5\u53ca\u591a\u4e2a\u5904\u7406\u901a\u8bdd\u4fe1\u606f\u7684\u9009\u9879\u3002"

        completedCallTitle =
            "\u5b8c\u6210\u7684\u901a\u8bdd"

        callInfoAfterCompleted =
            "\u4e00\u6b21\u901a\u8bdd\u5b8c\u6210\u540e\u7684\u901a\u8bdd\u4fe1\u606f\u4ee5\u53ca\u591a\u4e2a\u5904\u7406\u901a\u8bdd\u4fe1\u606f\u7684\u9009\u9879\u3002"

        noAnswerTitle =
            "\u65e0\u5e94\u7b54"

        callInfoAfterUnanswered =
            "\u672a\u63a5\u6765\u7535\u7ed3\u675f\u540e\u7684\u901a\u8bdd\u4fe1\u606f\u4ee5\u53ca\u591a\u4e2a\u5904\u7406\u901a\u8bdd\u4fe1\u606f\u7684\u9009\u9879\u3002"

        unknownCallerTitle =
            "\u672a\u77e5\u547c\u53eb\u65b9"

        other =
            "\u5176\u4ed6"

        deleteDataAndContentLabel =
            "\u5220\u9664\u4f60\u7684\u6570\u636e\u548c\u5185\u5bb9"

        customizeAdPersonalization =
            "\u5b9a\u5236\u5e7f\u544a\u4e2a\u6027\u5316\uff1f"

        adPersonalizationContinue =
            "\u7ee7\u7eed\u4ee5\u5b9a\u5236\u4f60\u7684\u4e2a\u6027\u5316\u5e7f\u544a\u504f\u597d\u3002"

        cancelLabel =
            "\u53d6\u6d88"

        continueButton =
            "\u7ee7\u7eed"

        about =
            "\u5173\u4e8e"

        readTermsPrompt =
            "\u9605\u8bfb\u4f7f\u7528\u548c\u9690\u79c1\u6761\u6b3e"

        licensesLink =
            "\u8bb8\u53ef"

        reportIssues =
            "\u62a5\u544a\u95ee\u9898"

        emailIssue =
            "\u5199\u90ae\u4ef6\u62a5\u544a\u95ee\u9898"

        emailIssueInfo =
            "\u4f60\u5c06\u88ab\u5f15\u5bfc\u81f3\u7535\u90ae,\u5e76\u4e14\u4f1a\u9644\u52a0\u4e00\u4efd\u6570\u636e\u6587\u4ef6\u3002"

        crashDataDescription =
            "\u8be5\u6587\u4ef6\u5305\u542b\u6709\u5173\u4f60\u5e94\u7528\u7a0b\u5e8f\u4e2d\u95ee\u9898\u7684\u5d29\u6e83\u6570\u636e\u3002\u6536\u96c6\u7684\u6570\u636e\u4ec5\u7528\u4e8e\u8ba9\u6211\u4eec\u4e86\u89e3\u5e94\u7528\u7a0b\u5e8f\u7684\u5d29\u6e83\u60c5\u51b5,\u4ee5\u4fbf\u6211\u4eec\u7684\u5f00\u53d1\u4eba\u5458\u5206\u6790\u9519\u8bef\u539f\u56e0\u5e76\u5728\u672a\u6765\u66f4\u65b0\u4e2d\u89e3\u51b3\u95ee\u9898\u3002\u8be5\u6587\u4ef6\u4e0d\u4f1a\u4ee5\u4efb\u4f55\u65b9\u5f0f\u66b4\u9732\u7528\u6237\u8eab\u4efd\u6216\u6536\u96c6\u4efb\u4f55\u4e2a\u4eba\u4fe1\u606f,\u53ea\u4f1a\u7528\u4e8e\u89e3\u51b3\u62a5\u544a\u7684\u95ee\u9898\u3002"

        crashReportConsent =
            "\u7ee7\u7eed\u64cd\u4f5c,\u5373\u8868\u793a\u60a8\u786e\u8ba4\u540c\u610f\u8be5\u670d\u52a1\u5177\u6709\u51fa\u4e8e\u4e0a\u8ff0\u76ee\u7684\u6536\u96c6\u5d29\u6e83\u62a5\u544a\u6570\u636e\u7684\u4e0d\u53d7\u9650\u5236\u7684\u6743\u5229\u3002"

        appearance =
            "\u5916\u89c2"

        microphoneMuted =
            "\u9ea6\u514b\u98ce\u5df2\u9759\u97f3"

        microphoneUnmuted =
            "\u9ea6\u514b\u98ce\u672a\u9759\u97f3"

        ringtoneMuted =
            "\u94c3\u58f0\u5df2\u9759\u97f3"

        ringtoneUnmuted =
            "\u94c3\u58f0\u672a\u9759\u97f3"

        noTitle =
            "\u65e0\u6807\u9898"

        today =
            "\u4eca\u65e5"

        tomorrow =
            "\u660e\u65e5"

        messages =
            "\u4fe1\u606f"

        sendMail =
            "\u53d1\u9001\u90ae\u4ef6"

        calendar =
            "\u65e5\u5386"

        web =
            "\u7f51\u7edc"

        seeCallInfo =
            "\u67e5\u770b\u901a\u8bdd\u4fe1\u606f"

        enableCallInfoFuture =
            "\u4e3a\u5c06\u6765\u7684\u901a\u8bdd\u542f\u7528\u901a\u8bdd\u4fe1\u606f"

        newFeature =
            "\u65b0\u529f\u80fd"

        darkModeAvailable =
            "\u73b0\u5df2\u63a8\u51fa\u591c\u95f4\u6a21\u5f0f\u3002"

        tryIt =
            "\u8bd5\u8bd5\u5427\uff01"

        brokenClouds =
            "\u788e\u4e91"

        // chanceOfRain, humidity, pressure, sunrise, sunset and wind each end with one space, and
        // feelsLike ends with an ASCII colon and a space. A measured value appended to any of them
        // is therefore separated by exactly one space.
        chanceOfRain =
            "\u964d\u96e8\u7387 "

        clearSky =
            "\u6674\u5929"

        currentWeather =
            "\u5f53\u524d\u5929\u6c14"

        dailyForecast =
            "\u6bcf\u65e5\u5929\u6c14\u9884\u62a5"

        enable =
            "\u542f\u7528"

        feelsLike =
            "\u4f53\u611f\u6e29\u5ea6: "

        fewClouds =
            "\u5c11\u4e91"

        hourlyForecast =
            "\u6bcf\u5c0f\u65f6\u5929\u6c14\u9884\u62a5"

        humidity =
            "\u6e7f\u5ea6 "

        mist =
            "\u6709\u96fe"

        pressure =
            "\u6c14\u538b "

        rain =
            "\u4e0b\u96e8"

        scatteredClouds =
            "\u6563\u4e91"

        showerRain =
            "\u9635\u96e8"

        snow =
            "\u4e0b\u96ea"

        sunrise =
            "\u65e5\u51fa "

        sunset =
            "\u65e5\u843d "

        thunderstorm =
            "\u96f7\u96e8"

        wind =
            "\u98ce "

        detailedWeatherInfo =
            "\u60a8\u8fd8\u53ef\u4ee5\u542f\u7528\u60a8\u5f53\u524d\u4f4d\u7f6e\u7684\u8be6\u7ec6\u5929\u6c14\u4fe1\u606f\u3002"

        weatherDataProvider =
            "OpenWeather \u63d0\u4f9b\u7684\u5929\u6c14\u6570\u636e"

        latestNews =
            "\u6700\u65b0\u6d88\u606f"

        weatherForecast =
            "\u5929\u6c14\u9884\u62a5"

        justNow =
            "\u521a\u521a"

        // minuteAgo and hourAgo embed a literal 1, while minutesAgo, hoursAgo and daysAgo use the
        // uppercase token XXX. The lowercase xxx used above is a different token, and Kotlin's
        // String.replace matches case-sensitively by default, so a replacement written for one
        // case does not touch the other.
        minuteAgo =
            "1 \u5206\u949f\u524d"

        minutesAgo =
            "XXX \u5206\u949f\u524d"

        hourAgo =
            "1 \u5c0f\u65f6\u524d"

        hoursAgo =
            "XXX \u5c0f\u65f6\u524d"

        yesterday =
            "\u6628\u5929"

        daysAgo =
            "XXX \u5929\u524d"

        reminder =
            "\u63d0\u9192"

        settingsAppearance =
            "\u8bbe\u7f6e - \u5916\u89c2"

        cannotCallNumber =
            "\u65e0\u6cd5\u62e8\u6253\u6b64\u53f7\u7801"

        // The one-minute wait is written as a literal digit inside the text, so it changes only if
        // this string is edited.
        searchLimitReached =
            "\u5df2\u8fbe\u5230\u641c\u7d22\u4e0a\u9650\uff0c\u8bf7\u5728 1 \u5206\u949f\u540e\u91cd\u8bd5"

        shareExperience =
            "\u5206\u4eab\u60a8\u7684\u4f53\u9a8c"

        cancelDialog =
            "\u53d6\u6d88"

        smsFailedError =
            "\u53d1\u9001\u77ed\u4fe1\u5931\u8d25\u3002\u9519\u8bef\uff1a "

        favourite =
            "\u6536\u85cf"

        doYouWantToCall =
            "\u60a8\u8981\u547c\u53eb "

        deleteDataAndContent =
            "\u5220\u9664\u60a8\u7684\u6570\u636e\u548c\u5185\u5bb9"

        personalDataSharingDisabled =
            "\u60a8\u7684\u4e2a\u4eba\u6570\u636e\u5171\u4eab\u5df2\u7981\u7528\u3002"

        sensitiveDataLimited =
            "\u60a8\u7684\u654f\u611f\u6570\u636e\u4f7f\u7528\u5df2\u53d7\u9650"

        sensitiveDataEnabled =
            "\u60a8\u7684\u654f\u611f\u6570\u636e\u4f7f\u7528\u5df2\u542f\u7528"

        // One of the longest values, it has no tokens or newline escapes, so it is shown exactly
        // as written.
        deleteConfirmation =
            "\u60a8\u786e\u5b9a\u5417\uff1f\u5982\u679c\u7ee7\u7eed\uff0c\u6240\u6709\u6570\u636e\u548c\u5185\u5bb9\u90fd\u5c06\u88ab\u5220\u9664\u3002\u6211\u4eec\u5c06\u65e0\u6cd5\u7ee7\u7eed\u4e3a\u60a8\u63d0\u4f9b\u670d\u52a1\uff0c\u5982\u9700\u7ee7\u7eed\u4f7f\u7528\u672c\u5e94\u7528\uff0c\u60a8\u9700\u8981\u91cd\u65b0\u9009\u62e9\u52a0\u5165\u3002"

        disableSharingWarning =
            "\u7981\u7528\u5171\u4eab\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u4f1a\u9650\u5236\u672c\u5e94\u7528\u7684\u90e8\u5206\u514d\u8d39\u670d\u52a1\u548c\u5185\u5bb9\u3002"

        // The \n\n escape splits this warning into two paragraphs separated by a blank line. Any
        // value shown inside the text would need a token added, because it currently has none.
        limitSensitiveWarning =
            "\u9650\u5236\u654f\u611f\u6570\u636e\u7684\u4f7f\u7528\u4f1a\u9650\u5236\u672c\u5e94\u7528\u7684\u90e8\u5206\u514d\u8d39\u670d\u52a1\u548c\u5185\u5bb9\u3002\n\n\u60a8\u53ef\u4ee5\u6839\u636e\u9700\u8981\u66f4\u6539\u60a8\u7684\u4f4d\u7f6e\u8bbe\u7f6e\u3002"

        enableSensitiveDataQuestion =
            "\u542f\u7528\u654f\u611f\u6570\u636e\u7684\u4f7f\u7528\uff1f"

        locationPermissionRequirement =
            "\u8981\u4f7f\u7528\u672c\u5e94\u7528\u7684\u4f4d\u7f6e\u529f\u80fd\uff0c\u5fc5\u987b\u540c\u65f6\u542f\u7528\u654f\u611f\u6570\u636e\u7684\u8bbf\u95ee\u6743\u9650\uff0c\u5e76\u59cb\u7ec8\u5141\u8bb8\u7cbe\u786e\u4f4d\u7f6e\u3002"

        disableButton =
            "\u7981\u7528"

        limitButton =
            "\u9650\u5236"

        enableButton =
            "\u542f\u7528"

        // callBackLastCaller is plain text with no ### token, unlike callBackPrompt, so no value
        // is substituted into it.
        callBackLastCaller =
            "\u56de\u62e8\u7ed9\u4e0a\u4e00\u4f4d\u547c\u53eb\u8005"

        // The last assignment in the block. Once the constructor returns, every field assigned
        // here holds its final text for the life of the instance.
        confirm =
            "\u786e\u8ba4"
    }
}
