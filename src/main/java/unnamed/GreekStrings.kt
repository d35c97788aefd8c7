/*
 * Supplies the Greek text for every user-facing label, prompt and message by assigning string
 * values to properties inherited from LocaleStrings.StringResources. All the work happens in one
 * init block. Kotlin runs the superclass constructor and its property initializers first, so each
 * assignment here replaces whatever default the base class gave that property. Any property left
 * out of this block keeps the base-class value. The assignments only store text, so their order
 * has no effect.
 */
package unnamed

// Greek texts for the caller screens, settings and weather views
class GreekStrings : LocaleStrings.StringResources() {

	/**
	 * Every target here must be a mutable property visible to this subclass, or the assignment
	 * would not compile. Each property gets exactly one value, so moving lines within the block
	 * changes nothing.
	 */
	init {
		performancePreferencesUsed = "Χρησιμοποιήσαμε τις προτιμήσεις της εφαρμογής σου για να σου προσφέρουμε καλύτερη απόδοση"

		// Several properties hold identical text, for example cancel, cancelTitle, cancelLabel and
		// cancelDialog all read "Ακύρωση". They are separate fields, so editing one leaves the
		// others unchanged.
		leave = "Αποχώρηση"
		cancel = "Ακύρωση"

		calendar = "Ημερολόγιο"
		messages = "Μηνύματα"

		settingsUpdated = "Οι ρυθμίσεις ενημερώθηκαν για να σου προσφέρουμε καλύτερη απόδοση"
		eulaRequired = "Αυτή η ρύθμιση απαιτεί την αποδοχή της Συμφωνίας Άδειας Χρήσης Τελικού Χρήστη (EULA)"
		// Each of the two linked phrases sits between a pair of ### markers, which gives four
		// markers and two marked spans. Keep the pairs balanced when rewording.
		privacyAndEulaPrompt = "Αποδεχθείτε την ###Πολιτική προστασίας προσωπικών δεδομένων### και την ###Άδεια Χρήσης Τελικού Χρήστη###"
		// This string spells the application-name token as lowercase app_name. The texts below use
		// #APP_NAME instead, so any replacement keyed on one spelling will not match the other.
		appUpdatedPrompt = "Η app_name έχει ενημερωθεί - παρακαλούμε αποδεχθείτε την ενημερωμένη Πολιτική Απορρήτου και την Άδεια Χρήσης Τελικού Χρήστη (EULA)"
		accept = "Δέχομαι"

		missingPermission = "Λείπει η άδεια"

		// The four setup hints share one sentence pattern. Each quotes a different settings entry,
		// escaped with \" so the quotes stay inside the literal.
		startupAppsHint = "Κάτι τελευταίο! Κυλίστε κάτω προς την εφαρμογή και ενεργοποιήστε \"Εκκίνηση εφαρμογών\" στις ρυθμίσεις, ώστε να λειτουργεί τέλεια η εφαρμογή."
		autoLaunchHint = "Κάτι τελευταίο! Κυλίστε κάτω προς την εφαρμογή και ενεργοποιήστε \"Αυτόματη Εκκίνηση\" στις ρυθμίσεις, ώστε να λειτουργεί τέλεια η εφαρμογή."
		autostartHint = "Κάτι τελευταίο! Κυλίστε κάτω προς την εφαρμογή και ενεργοποιήστε \"Αυτόματη έναρξη\" στις ρυθμίσεις, ώστε να λειτουργεί τέλεια η εφαρμογή."
		protectedAppsHint = "Κάτι τελευταίο! Προσθέστε αυτή την εφαρμογή στις \"Προστατευμένες εφαρμογές\" στις ρυθμίσεις, ώστε να λειτουργεί τέλεια η εφαρμογή."
		// #APP_NAME appears here and in the two setup messages below, and the tokens must keep
		// this exact spelling to stay recognisable.
		getMostOutOfApp = "Αποκομίστε τα μέγιστα από την εφαρμογή #APP_NAME"
		completeSetup = "Ολοκλήρωση ρύθμισης"

		enableSettingsMessage = "Η εφαρμογή #APP_NAME  δεν μπορεί να αναγνωρίσει και να σας προστατέψει από ανεπιθύμητους καλούντες, αν δεν ενεργοποιήσετε τις ρυθμίσεις."
		activate = "Ενεργοποιήστε"
		setupRequiredMessage = "Η εφαρμογή #APP_NAME δεν μπορεί να αναγνωρίσει και να σας προστατέψει από ανεπιθύμητους καλούντες, αν δεν ολοκληρώσετε τη ρύθμιση της εφαρμογής."

		callLogPermissionInfo = "Με την παροχή αυτής της άδειας, η εφαρμογή θα έχει πρόσβαση στο Hμερολόγιο κλήσεων του τηλεφώνου σας προκειμένου να αναγνωρίζει αριθμούς."

		proceed = "Προχώρησε"

		goodMorning = "Καλημέρα"
		goodAfternoon = "Χαίρετε"
		goodEvening = "Καλησπέρα"

		addCallerToContacts = "Προσθήκη καλούντα στις επαφές σας"

		// The sunrise and sunset times are separate tokens, XX:XX and YY:YY. A literal replacement
		// of one leaves the other as it is.
		sunTimes = "Σήμερα, ο ήλιος θα ανατείλει στις XX:XX  και θα δύσει στις YY:YY"
		summary = "Περίληψη"
		lastCall = "Τελευταία κλήση"

		editContact = "Eπεξεργασία επαφής"

		licenses = "Άδειες"

		deleteDataAndContent = "Διαγραφή των δεδομένων & του περιεχομένου σας"
		deleteConfirmation = "Είστε σίγουροι; Αν συνεχίσετε, όλα τα δεδομένα και το περιεχόμενο θα διαγραφούν. Δεν θα μπορούμε πια να σας παρέχουμε τις υπηρεσίες μας, για να μπορείτε να συνεχίσετε να χρησιμοποιείτε την εφαρμογή, θα χρειαστεί να επιλέξετε συμμετοχή."
		deleteButton = "ΔΙΑΓΡΑΦΗ"

		// Every call-count and minute label spells the contact token as lowercase xxx and ends
		// with ": ". A value joined directly onto the end therefore reads after the colon with a
		// space. The relative-time strings further down use uppercase XXX, and String.replace is
		// case-sensitive by default.
		callsWithXxxToday = "Αριθμός τηλεφωνημάτων με xxx σήμερα: "
		callsWithXxxThisWeek = "Αριθμός τηλεφωνημάτων με xxx αυτήν την εβδομάδα: "
		callsWithXxxThisMonth = "Αριθμός τηλεφωνημάτων με xxx αυτόν τον μήνα: "

		minutesWithXxxToday = "Λεπτά κλήσεων με xxx σήμερα: "
		minutesWithXxxThisWeek = "Λεπτά κλήσεων με xxx αυτήν την εβδομάδα: "
		minutesWithXxxThisMonth = "Λεπτά κλήσεων με xxx αυτόν το μήνα: "
		minutesWithXxxTotal = "Λεπτά κλήσεων με xxx συνολικά: "

		// spamCaller and spamCallerUpper currently hold the same text.
		spamCaller = "Ανεπιθύμητος Καλών"
		spamCallerUpper = "Ανεπιθύμητος Καλών"
		searchResult = "Αποτέλεσμα αναζήτησης"
		unknownContact = "Άγνωστη επαφή"
		setReminder = "Ορισμός υπενθύμισης"
		searchOnGoogle = "Αναζήτηση στο Google"

		warnFriends = "Προειδοποιήστε τους φίλους σας"

		unansweredCall = "Αναπάντητη κλήση"
		identifyContact = "Αναγνώριση επαφής"
		enterName = "Εισαγωγή ονόματος"
		cancelTitle = "Ακύρωση"
		// Holds a single ### marker, unlike the paired markers in the privacy prompt.
		callBackPrompt = "Επιστροφή Κλήσης ###"

		avoidSpamCalls = "Αποφυγή ανεπιθύμητων μηνυμάτων"
		// \n\n inserts a blank line between the two paragraphs. The string ends with ": ", so
		// anything appended follows on the same line after a space.
		spamShareMessage = "Γεια σας ήθελα μόνο να σας ενημερώσω ότι λαμβάνω ανεπιθύμητες κλήσεις από αυτόν τον αριθμό: ###\n\nΕάν επιθμείτε να λαμβάνετε ειδοποιήσεις ανεπιθύμητων μηνυμάτων, κάντε λήψη αυτής της εφαρμογής με αναγνωριστικό καλούντος: "

		pickTime = "Επιλέξτε χρόνο"
		// The durations 5, 30 and 1 are written into the label text itself. Changing these strings
		// alters only what is displayed.
		fiveMinutes = "5 λεπτά"
		thirtyMinutes = "30 λεπτά"
		oneHour = "1 ώρα"
		customTime = "Προσαρμοσμένη ώρα"
		cantTalkCallLater = "Δεν μπορώ να μιλήσω τώρα, θα σας καλέσω αργότερα"
		cantTalkTextMe = "Δεν μπορώ να μιλήσω τώρα, στείλτε μου γραπτό μήνυμα"
		onMyWayEllipsis = "Καθ'οδόν…"
		customMessage = "Προσαρμοσμένο μήνυμα"
		onMyWay = "Βρίσκομαι καθ' οδόν"
		sms = "ΓΡΑΠΤΟ ΜΗΝΥΜΑ"
		dismiss = "Απορρίψτε"
		privateNumberEllipsis = "Ιδιωτικός αριθμός..."
		searchingEllipsis = "Αναζήτηση..."
		noAnswerShort = "Καμία απάντηση"
		saveContact = "Αποθήκευση"
		// missedCall, missedCallLabel, missedCallTitle and unansweredCall all hold "Αναπάντητη
		// κλήση", and noAnswer, noAnswerShort and noAnswerTitle share one text too. Each one must
		// be edited on its own.
		missedCallLabel = "Αναπάντητη κλήση"
		contactSaved = "Επαφή αποθηκεύτηκε"

		writePersonalMessage = "Γράψτε προσωπικό μήνυμα"
		sendButton = "Στείλτε"
		writeReviewOptional = "Γράψτε μια κριτική (προαιρετικό)"
		writeReview = "Γράψτε μια κριτική"
		rateCompany = "Αξιολογήστε αυτήν την επιχείρηση"

		remindMeAbout = "Θύμισέ μου σε περίπου"
		messageSent = "Το μήνυμα στάλθηκε"
		searchNumber = "Αναζήτηση Αριθμού"
		recent = "Πρόσφατα"
		createReminder = "Δημιουργία Νέας Υπενθύμισης"
		save = "Αποθήκευση"
		ok = "Εντάξει"
		quoteOfDay = "Ρητό της ημέρας"
		duration = "Διάρκεια"
		privateNumber = "Απόρρητος αριθμός"
		incomingCall = "Εισερχόμενη κλήση"
		adPersonalization = "Εξατομίκευση διαφημίσεων"
		loading = "Φόρτωση..."
		settingsCall = "Ρυθμίσεις - Κλήση"
		realTimeCallInfo = "Πληροφορίες κλήσης πραγματικού χρόνου"
		freeAftercall = "Δωρεάν λειτουργία πληροφοριών καλούντος"

		missedCall = "Αναπάντητη κλήση"
		completedCall = "Ολοκληρωμένη κλήση"
		noAnswer = "Καμία απάντηση"
		thisCall = "Η παρούσα κλήση"
		cantTalkNow = "Δυστυχώς δεν μπορώ να μιλήσω τώρα"
		canICallLater = "Μπορώ να σας καλέσω αργότερα;"
		identifyCallers = "Αναγνωρίστε τους καλούντες - ακόμη και αυτούς που δεν βρίσκονται στη λίστα επαφών σας"
		version = "Έκδοση"
		// %s is the standard Java format specifier, so this text is meant for String.format with
		// one argument. A literal percent sign added to it would need to be written as %%.
		welcomeTo = "Καλωσορίσατε στο %s"
		helpIdentifyNumber = "Βοηθήστε άλλους να αναγνωρίσουν αυτόν τον αριθμό"
		thanksForHelp = "Ευχαριστoύμε που βοηθήσατε!"
		submit = "Υποβολή"
		goToApp = "Μετάβαση στην εφαρμογή"
		overlayPermission = "Άδεια Επικάλυψης"
		okay = "Εντάξει"
		neverAskAgain = "Να μην ερωτηθώ ξανά"
		callInfoAfterUnknownCall = "Πληροφορίες κλήσης μετά από μια κλήση από έναν αριθμό που δεν βρίσκεται στη λίστα επαφών σας με πολλές επιλογές για διαχείριση των πληροφοριών επαφών"
		adPersonalizationTitle = "Εξατομίκευση διαφήμισης"
		// The \n\n followed by a space starts the second paragraph with a leading space. The
		// dismiss confirmation below uses a single \n, which gives a line break rather than a
		// blank line.
		callInfoFeatureDescription = "Αυτή η εξαιρετική λειτουργία θα σας εμφανίσει πληροφορίες σχετικά με έναν καλούντα που δεν βρίσκεται στη λίστα επαφών σας. Θα έχετε, επίσης, πολλές επιλογές για να διαχειριστείτε εύκολα τις πληροφορίες των επαφών. \n\n Η απόρριψη αυτής της εξαιρετικής λειτουργίας δε θα σας επιτρέψει να δείτε αυτές τις χρήσιμες πληροφορίες."
		proceedButton = "Συνέχεια"
		keepIt = "Διατήρηση"
		dismissConfirm = "Είστε βέβαιοι; \nΔεν θα μπορείτε να δείτε καμία πληροφορία κλήσης."
		callInfoFeatureSummary = "Αυτή η εξαιρετική λειτουργία σάς παρέχει πληροφορίες για οποιονδήποτε σας καλεί και σας βοηθά να αποφεύγετε τις ανεπιθύμητες κλήσεις."
		settings = "Ρυθμίσεις"
		alwaysShowCallInfo = "Να εμφανίζονται πάντα οι πληροφορίες κλήσης"
		callInfoSettings = "Ρυθμίσεις πληροφοριών κλήσης"
		missedCallTitle = "Αναπάντητη κλήση"
		callInfoAfterMissed = "Πληροφορίες κλήσης μετά από μια αναπάντητη κλήση με πολλές επιλογές για τη διαχείριση των στοιχείων επικοινωνίας."
		completedCallTitle = "Ολοκληρωμένη κλήση"
		callInfoAfterCompleted = "Πληροφορίες κλήσης μετά από μια ολοκληρωμένη κλήση με πολλές επιλογές για τη διαχείριση των πληροφοριών των επαφών."
		noAnswerTitle = "Καμία απάντηση"
		callInfoAfterUnanswered = "Πληροφορίες κλήσης μετά από μια αναπάντητη κλήση με πολλές επιλογές για τη διαχείριση των στοιχείων επικοινωνίας."
		unknownCallerTitle = "Άγνωστος αριθμός"
		other = "Άλλο"

		// This and the two prompts after it are longer dialog bodies. Single quotes need no
		// escaping inside a Kotlin double-quoted literal, as the 'πίσω' in the overlay prompt
		// shows.
		aftercallRequiresOther = "Η λειτουργία πληροφοριών καλούντος μπορεί να είναι ενεργή μόνο εφόσον είναι ενεργοποιημένο τουλάχιστον άλλο ένα χαρακτηριστικό πληροφοριών καλούντος."

		aftercallPermissionsPrompt = "Για να ενεργοποιήσετε τις λειτουργίες πληροφοριών καλούντος, πρέπει να παραχωρηθούν όλες οι άδειες. Θέλετε να αλλάξετε τις ρυθμίσεις αδειών;"
		overlayPermissionPrompt = "Για να γίνει χρήση της δωρεάν λειτουργίας πληροφοριών καλούντος, πρέπει να ζητήσουμε την άδεια επικάλυψης. Μετά την ενεργοποίηση της άδειας πατήστε το πλήκτρο 'πίσω'"
		deleteDataAndContentLabel = "Διαγραφή των δεδομένων και του περιεχομένου σας"
		customizeAdPersonalization = "Προσαρμογή της εξατομίκευσης διαφήμισης;"
		adPersonalizationContinue = "Εάν συνεχίσετε, μπορείτε να προσαρμόσετε τις προτιμήσεις σας για προσωποποιημένες διαφημίσεις."
		cancelLabel = "Ακύρωση"
		continueButton = "Συνέχεια"
		about = "Σχετικά με"
		readTermsPrompt = "Διαβάστε τους όρους χρήσης και απορρήτου"
		licensesLink = "Άδειες"
		reportIssues = "Αναφορά ζητήματος"
		emailIssue = "Ζήτημα email"
		emailIssueInfo = "Εάν συνεχίσετε, θα οδηγηθείτε στο mail σας, στο οποίο θα είναι συνημμένο ένα αρχείο δεδομένων."
		// The crash-data description and the consent line after it are full paragraphs, stored as
		// single literals without line breaks.
		crashDataDescription = "Το αρχείο περιέχει δεδομένα καταγραφής του συστήματος που σχετίζονται με το ζήτημα στην εφαρμογή σας. Τα δεδομένα που συλλέγονται χρησιμοποιούνται μόνο για να μας ενημερώσουν για τα σφάλματα στην εφαρμογή σας προκειμένου οι προγραμματιστές μας να αναλύσουν τους λόγους για το σφάλμα και να διορθώσουν τυχόν προβλήματα σε μελλοντικές ενημερώσεις. Το αρχείο δεν προσδιορίζει με κανέναν τρόπο τους χρήστες ούτε συλλέγει προσωπικές πληροφορίες και θα χρησιμοποιείται μόνο για την επίλυση του αναφερόμενου ζητήματος."
		crashReportConsent = "Εάν συνεχίσετε, επιβεβαιώνετε ότι συμφωνείτε ότι αυτή η υπηρεσία θα έχει απεριόριστα δικαιώματα συλλογής δεδομένων αναφοράς για τους προαναφερθέντες σκοπούς."
		noTitle = "Χωρίς τίτλο"
		today = "Σήμερα"
		tomorrow = "Αύριο"
		seeFullArticle = "Δείτε ολόκληρο το άρθρο"
		sendMail = "Αποστολή Αλληλογραφίας"
		web = "Ιστός"
		// Names the public weather service by its plain name. This text carries no link or token
		// to substitute.
		weatherDataProvider = "Παρέχονται μετεωρολογικά δεδομένα από το OpenWeather"
		latestNews = "Τα Τελευταία Νέα"
		weatherForecast = "Πρόγνωση καιρού"
		// The relative-time labels run from just now up to days ago. The plural forms carry the
		// uppercase XXX token where the count belongs, and the singular forms have the number
		// written out in words.
		justNow = "μόλις τώρα"
		minuteAgo = "πριν από ένα λεπτό"
		minutesAgo = "πριν από XXX λεπτά"
		hourAgo = "πριν από μία ώρα"
		hoursAgo = "πριν από XXX ώρες"
		yesterday = "χθες"
		daysAgo = "πριν από XXX ημέρες"
		darkMode = "Σκοτεινή λειτουργία"
		darkModeDescription = "Εναλλαγή μεταξύ σκοτεινής και φωτεινής λειτουργίας για την οθόνη πληροφοριών κλήσης."
		searching = "Αναζήτηση..."
		deleteDataSucceeded = "Η διαγραφή των δεδομένων ολοκληρώθηκε επιτυχώς!"
		deleteDataFailed = "Η διαγραφή των δεδομένων απέτυχε. Δοκιμάστε ξανά αργότερα"
		reminder = "Υπενθύμιση"
		settingsAppearance = "Ρυθμίσεις - Εμφάνιση"
		cannotCallNumber = "Δεν είναι δυνατή η κλήση αυτού του αριθμού"
		// The one-minute wait is part of the wording only. Changing it here does not change any
		// limit.
		searchLimitReached = "Το όριο αναζητήσεων συμπληρώθηκε, δοκιμάστε ξανά μετά από 1 λεπτό"
		shareExperience = "Μοιραστείτε την εμπειρία σας"
		cancelDialog = "Ακύρωση"
		// Ends with "Σφάλμα: ", so an error detail joined onto the end is separated by a space.
		// The call prompt on the next assignment likewise ends with a space before the number.
		smsFailedError = "Αποτυχία αποστολής SMS. Σφάλμα: "
		favourite = "Αγαπημένο"
		doYouWantToCall = "Θέλετε να καλέσετε "
		personalDataSharingDisabled = "Η κοινοποίηση των προσωπικών σας δεδομένων είναι απενεργοποιημένη."
		sensitiveDataLimited = "Η χρήση των ευαίσθητων δεδομένων σας έχει περιοριστεί"
		sensitiveDataEnabled = "Η χρήση των ευαίσθητων δεδομένων σας έχει ενεργοποιηθεί"
		disableSharingWarning = "Απενεργοποιώντας την κοινοποίηση των προσωπικών σας πληροφοριών, περιορίζετε κάποιες από τις δωρεάν υπηρεσίες και το περιεχόμενο αυτής της εφαρμογής."
		// Contains \n\n to separate the warning from the note about location settings.
		limitSensitiveWarning = "Περιορίζοντας τη χρήση ευαίσθητων δεδομένων, περιορίζετε κάποιες από τις δωρεάν υπηρεσίες και το περιεχόμενο της εφαρμογής. \n\nΜπορείτε να αλλάξετε τις ρυθμίσεις τοποθεσίας σας σύμφωνα με τις προτιμήσεις σας."
		enableSensitiveDataQuestion = "Ενεργοποίηση χρήσης ευαίσθητων δεδομένων;"
		locationPermissionRequirement = "Για να χρησιμοποιήσετε τη λειτουργία τοποθεσίας της εφαρμογής, πρέπει να ενεργοποιηθεί τόσο η πρόσβαση σε ευαίσθητα δεδομένα όσο και η ακριβής τοποθεσία να επιτρέπεται πάντα."
		// The three button labels are stored already in capitals, like deleteButton and sms above.
		// Any case change has to be made in the text itself.
		disableButton = "ΑΠΕΝΕΡΓΟΠΟΙΗΣΗ"
		limitButton = "ΠΕΡΙΟΡΙΣΜΟΣ"
		enableButton = "ΕΝΕΡΓΟΠΟΙΗΣΗ"
		callBackLastCaller = "Επιστροφή κλήσης στον τελευταίο καλούντα"
		appearance = "Εμφάνιση"
		// The four mute and unmute texts come in pairs, one for the on state and one for the off
		// state of the microphone and of the ringtone.
		microphoneMuted = "Το μικρόφωνο είναι σε σίγαση"
		microphoneUnmuted = "Το μικρόφωνο δεν είναι σε σίγαση"
		ringtoneMuted = "Ο ήχος κλήσης είναι σε σίγαση"
		ringtoneUnmuted = "Ο ήχος κλήσης δεν είναι σε σίγαση"

		newFeature = "Νέα λειτουργία"
		darkModeAvailable = "Η σκοτεινή λειτουργία είναι πλέον διαθέσιμη."

		tryIt = "Δοκιμάστε το!"
		seeCallInfo = "Δείτε τις πληροφορίες κλήσης"
		enableCallInfoFuture = "Ενεργοποιήστε τις πληροφορίες κλήσης για μελλοντικές κλήσεις"
		// The weather condition names run alphabetically by property name through to wind and are
		// plain labels. chanceOfRain, feelsLike, humidity, pressure, sunrise, sunset and wind each
		// end with a space or ": ", so a value appended directly stays apart from the label.
		brokenClouds = "Διάσπαρτα σύννεφα"
		chanceOfRain = "Πιθανότητα βροχής "
		clearSky = "Καθαρός ουρανός"
		currentWeather = "Τρέχων καιρός"
		dailyForecast = "Ημερήσια πρόγνωση"
		enable = "Ενεργοποίηση"
		feelsLike = "Αίσθηση: "
		fewClouds = "Λίγα σύννεφα"
		hourlyForecast = "Ωριαία πρόγνωση"
		humidity = "Υγρασία "
		mist = "Ομίχλη"
		pressure = "Πίεση "
		rain = "Βροχή"
		scatteredClouds = "Αραιά σύννεφα"
		showerRain = "Μπόρες βροχής"
		snow = "Χιόνι"
		sunrise = "Ανατολή "
		sunset = "Δύση "
		thunderstorm = "Καταιγίδα"
		wind = "Άνεμος "
		// The texts end with a plain confirm label. The block as a whole assigns more than two
		// hundred properties, one value each.
		detailedWeatherInfo = "Μπορείτε επίσης να ενεργοποιήσετε λεπτομερείς πληροφορίες καιρού για την τρέχουσα τοποθεσία σας."
		confirm = "Επιβεβαίωση"
	}
}
