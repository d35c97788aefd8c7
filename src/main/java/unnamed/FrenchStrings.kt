/*
 * Supplies the French text for the app's user-facing strings by subclassing
 * LocaleStrings.StringResources and assigning the inherited properties inside a single init block.
 * Kotlin runs the superclass constructor before this init block, so each assignment here replaces
 * whatever value the base class gave that property, and any property not assigned here keeps its
 * base value. Nothing runs beyond these assignments. Several strings carry literal tokens such as
 * ###, #APP_NAME, %s, xxx, XXX, ##1 or XX:XX, which are stored verbatim, so a translator editing a
 * line must keep them exactly as written.
 */
package unnamed

class FrenchStrings : LocaleStrings.StringResources() {
    /**
     * Runs once per instance at construction; no assignment reads another property, so their order
     * has no effect on the result.
     */
    init {
        seeFullArticle = "Voir l'article complet"
        leave = "Quitter"
        cancel = "Annuler"
        darkMode = "Thème sombre"
        darkModeDescription = "Basculez entre les modes sombre et clair pour l'écran d'information sur l'appel."
        searching = "Recherche..."
        deleteDataSucceeded = "Suppression des données réussie !"
        deleteDataFailed = "La suppression des données a échoué. Réessayez ultérieurement"
        performancePreferencesUsed = "Nous avons utilisé vos préférences d'application pour vous apporter de meilleures performances."
        settingsUpdated = "Les paramètres ont été mis à jour pour vous apporter de meilleures performances"
        eulaRequired = "Ce paramètre nécessite l'acceptation du CLUF"
        missingPermission = "Permission manquante"

        // The ### marker appears four times, forming two pairs that bracket the privacy policy
        // phrase and the licence agreement phrase; adding, moving or dropping one marker changes
        // which words fall between a pair.
        privacyAndEulaPrompt = "Veuillez accepter notre ###Politique de confidentialité### et notre ###Contrat de licence utilisateur final###"

        thisCall = "Cet appel"
        cantTalkNow = "Désolé(e), je ne peux pas parler maintenant."
        canICallLater = "Je peux vous appeler plus tard ?"
        onMyWay = "Je suis en route"
        writePersonalMessage = "Écrire un message personnel"
        remindMeAbout = "Me rappeler..."
        messageSent = "Message envoyé"
        searchNumber = "Rechercher un numéro"
        recent = "Récent"
        createReminder = "Créer un nouveau rappel"
        save = "Enregistrer"
        ok = "OK"
        quoteOfDay = "Citation du jour"
        duration = "Durée"
        privateNumber = "Numéro privé"
        incomingCall = "Appel entrant"
        adPersonalization = "Personnalisation publicitaire"
        loading = "Chargement"
        settingsCall = "Paramètres - Appel"
        accept = "J'accepte"

        appUpdatedPrompt = "«\u00a0xx app name\u00a0» a été mis à jour. Veuillez accepter notre Politique de confidentialité et le CLUF actualisés."
        realTimeCallInfo = "Informations d'appel en temps réel"
        aftercallRequiresOther = "Postappel ne peut être actif que si au moins une autre fonctionnalité postappel est active."

        aftercallPermissionsPrompt =
        "Pour activer les fonctionnalités aftercall, vous devez accorder toutes les autorisations nécessaires. Souhaitez-vous modifier les paramètres d'autorisations\u00a0?"

        overlayPermissionPrompt =
        "Pour utiliser la fonctionnalité gratuite aftercall, nous avons besoin de l'autorisation de superposition. Après avoir activé l'autorisation, appuyez sur retour"

        freeAftercall = "Postappel gratuit"

        autostartHint =
        "Une dernière chose ! Défilez jusqu'en bas vers cette application et activez « Démarrage automatique » dans les paramètres, afin qu'elle fonctionne parfaitement."

        startupAppsHint =
        "Une dernière chose ! Défilez jusqu'en bas vers cette application et activez « Applications de démarrage » dans les paramètres, afin qu'elle fonctionne parfaitement."

        autoLaunchHint =
        "Une dernière chose ! Défilez jusqu'en bas vers cette application et activez « Lancement automatique » dans les paramètres, afin qu'elle fonctionne parfaitement."

        protectedAppsHint =
        "Une dernière chose\u00a0! Ajoutez cette application aux «\u00a0Applications protégées\u00a0» dans les paramètres, afin qu'elle fonctionne parfaitement."

        // #APP_NAME is a literal token here and in the two setup messages below, so this text
        // never contains an actual app name.
        getMostOutOfApp = "Tirez le maximum de #APP_NAME"
        completeSetup = "Finaliser la configuration"

        setupRequiredMessage =
        "#APP_NAME ne peut pas identifier et contribuer à vous protéger des démarcheurs si vous ne finalisez pas la configuration de l'application."

        activate = "Activer"

        enableSettingsMessage =
        "#APP_NAME ne peut pas identifier et contribuer à vous protéger des démarcheurs si vous n'activez pas les paramètres."
        callLogPermissionInfo =
        "En donnant cette autorisation, l'application aura accès au Journal des appels de votre téléphone afin d'identifier les numéros."
        proceed = "Poursuivre"

        // goodMorning and goodAfternoon hold the same text because French uses Bonjour for both
        // times of day; only goodEvening differs.
        goodMorning = "Bonjour"
        goodAfternoon = "Bonjour"
        goodEvening = "Bonsoir"
        addCallerToContacts = "Ajoutez le correspondant à vos contacts"
        // XX:XX and YY:YY are two distinct literal tokens, one for sunrise and one for sunset, so
        // editing must keep them different from each other.
        sunTimes = "Aujourd'hui, le soleil se lèvera à XX:XX et se couchera à YY:YY"
        summary = "Sommaire"
        lastCall = "Dernier appel"
        editContact = "Modifier le contact"
        deleteDataAndContent = "Supprimer vos données et votre contenu"

        deleteConfirmation =
        "Vraiment\u00a0? Si vous poursuivez, toutes les données et le contenu seront effacés. Nous ne pourrons plus vous fournir nos services. Pour continuer à utiliser l'application, vous devrez vous engager."

        deleteButton = "SUPPRIMER"

        licenses = "Licenses"
        // Each of these seven labels ends with a colon and a trailing space, so a figure appended
        // straight after it reads correctly. The lowercase xxx is a literal token in each of them.
        callsWithXxxToday = "Nombre d'appels avec xxx aujourd'hui: "
        callsWithXxxThisWeek = "Nombre d'appels avec xxx cette semaine: "
        callsWithXxxThisMonth = "Nombre d'appels avec xxx ce mois-ci: "
        minutesWithXxxToday = "Minutes d'appel avec xxx aujourd'hui: "
        minutesWithXxxThisWeek = "Minutes d'appel avec xxx cette semaine: "
        minutesWithXxxThisMonth = "Minutes d'appel avec xxx ce mois-ci: "
        minutesWithXxxTotal = "Minutes d'appel avec xxx au total: "

        spamCaller = "Appel de spam"
        spamCallerUpper = "Appel de SPAM"
        searchResult = "Résultat"
        unknownContact = "Contact inconnu"

        setReminder = "Définir un rappel"
        searchOnGoogle = "Chercher sur Google"
        warnFriends = "Prévenir vos amis"
        unansweredCall = "Appel sans réponse"
        identifyContact = "Identifier le contact"
        enterName = "Saisir le nom"
        cancelTitle = "Annuler"
        // A single unpaired ### token follows the verb, unlike the paired markers in the privacy
        // prompt.
        callBackPrompt = "Rappeler ###"
        avoidSpamCalls = "Éviter les appels de spam"

        // Holds one ### token, an embedded blank line made by \n\n, and a closing colon plus
        // space, so text appended after the string follows the colon.
        spamShareMessage =
        "Salut, je voulais te dire que je reçois des appels de spam de ce numéro\u00a0: ### \n\nSi vous voulez recevoir un avertissement lorsque vous avez des appels non souhaités, téléchargez cette application avec l'identification de l'appelant: "

        pickTime = "Choix de l'heure"
        fiveMinutes = "5 minutes"
        thirtyMinutes = "30 minutes"
        oneHour = "1 heure"
        customTime = "Durée perso."

        cantTalkCallLater = "Je peux pas parler là, je te rappelle plus tard"
        cantTalkTextMe = "Je peux pas parler là, envoie un SMS"
        onMyWayEllipsis = "Sur le chemin..."
        customMessage = "Message perso."

        sms = "SMS"
        dismiss = "Rejeter"
        privateNumberEllipsis = "Numéro privé..."
        searchingEllipsis = "Recherche..."
        noAnswerShort = "Pas de réponse"
        saveContact = "Enregistrer"
        missedCallLabel = "Appel manqué à\u00a0: ##1"
        contactSaved = "Contact enregistré"
        sendButton = "Envoyer"
        writeReviewOptional = "Écrire un avis (optionnel)"
        writeReview = "Écrire un avis"
        rateCompany = "Noter cette société"
        missedCall = "Appel manqué"
        completedCall = "Appel terminé"
        noAnswer = "Pas de réponse"

        identifyCallers =
        "Identifie les appelants, même ceux n'étant pas dans votre liste de contacts."

        version = "Version"
        // %s is a java.util.Formatter specifier, so String.format with one argument fills it. Any
        // extra % added to this text would be read as another specifier.
        welcomeTo = "Bienvenue sur %s"
        goToApp = "Lancer l'app"
        helpIdentifyNumber = "Aidez d'autres personnes à identifier ce numéro"
        thanksForHelp = "Merci de votre aide\u00a0!"
        submit = "ENREGISTRER"
        okay = "D'accord"
        overlayPermission = "Autorisation du recouvrement"
        neverAskAgain = "Ne plus jamais demander"

        callInfoAfterUnknownCall =
        "Informations sur l'appel après un appel d'un numéro ne figurant pas dans vos contacts avec plusieurs options pour gérer les informations du contact"

        adPersonalizationTitle = "Personnalisation de la publicité"

        // \n\n puts a blank line between the two paragraphs when the string is shown as plain
        // text.
        callInfoFeatureDescription =
        "Cette excellente fonctionnalité vous montrera des informations sur un appelant ne figurant pas dans vos contacts. Vous aurez également de nombreuses options pour facilement gérer les informations du contact. \n\nSi vous refusez cette excellente fonctionnalité, vous ne pourrez plus voir ces informations utiles."

        proceedButton = "Continuer"
        keepIt = "La garder"
        // The \n after the question forces the second sentence onto its own line.
        dismissConfirm = "Êtes-vous sûr ? \nVous ne pourrez pas voir les informations sur les appels."

        callInfoFeatureSummary =
        "Cette excellente fonctionnalité vous donne des informations sur toutes les personnes qui appellent et vous aide à éviter les spams"

        settings = "Paramètres"
        alwaysShowCallInfo = "Toujours afficher les informations sur les appels"
        callInfoSettings = "Paramètres des informations sur les appels"
        missedCallTitle = "Appel manqué"

        callInfoAfterMissed =
        "Informations sur l'appel après un appel manqué avec plusieurs options pour gérer les informations du contact."

        completedCallTitle = "Appel terminé"

        callInfoAfterCompleted =
        "Informations sur l'appel après qu'un appel est terminé avec plusieurs options pour gérer les informations du contact."

        noAnswerTitle = "Pas de réponse"

        callInfoAfterUnanswered =
        "Informations sur l'appel après un appel ignoré avec plusieurs options pour gérer les informations du contact."

        unknownCallerTitle = "Appelant inconnu"
        other = "Autre"

        deleteDataAndContentLabel = "Supprimer vos données et votre contenu"
        customizeAdPersonalization = "Personnaliser la publicité ?"

        adPersonalizationContinue =
        "En continuant, vous pourrez choisir vos préférences pour votre publicité personnalisée."

        cancelLabel = "Annuler"
        continueButton = "Continuer"
        about = "Plus d'informations"
        readTermsPrompt = "Consultez les conditions d'utilisation et de confidentialité"
        licensesLink = "Licences"
        reportIssues = "Signaler un problème"
        emailIssue = "Signaler un problème par e-mail"

        emailIssueInfo =
        "Si vous continuez, vous serez redirigé vers votre courrier contenant un fichier de données en pièce jointe."

        crashDataDescription =
        "Le fichier contient des données de bugs liées au problème dans votre application. Les données recueillies sont utilisées uniquement pour nous informer des bugs dans votre application afin que nos développeurs puissent analyser les causes de l'erreur et corriger les problèmes lors de futures mises à jour. Le fichier n'identifie en aucune façon les utilisateurs et ne recueille pas d'informations personnelles, et sera uniquement utilisé pour résoudre le problème signalé."

        crashReportConsent =
        "En continuant, vous confirmez que vous acceptez que ce service dispose de droits illimités pour recueillir des données de signalement de bugs aux fins susmentionnées."

        appearance = "Apparence"
        microphoneMuted = "Microphone désactivé"
        microphoneUnmuted = "Microphone activé"
        ringtoneMuted = "Sonnerie désactivée"
        ringtoneUnmuted = "Sonnerie activée"
        noTitle = "Aucun titre"
        today = "Aujourd'hui"
        tomorrow = "Demain"
        messages = "Messages"
        sendMail = "Envoyer le courriel"
        calendar = "Calendrier"
        web = "Web"
        seeCallInfo = "Voir les informations d'appel"

        enableCallInfoFuture =
        "Activez les informations d'appel pour vos prochains appels"

        newFeature = "Nouvelle fonctionnalité"
        darkModeAvailable = "Le mode sombre est désormais disponible."
        tryIt = "Essayez-le\u00a0!"

    // weather info
        brokenClouds = "Nuageux dans l'ensemble"
        // This label, like humidity, pressure, sunrise, sunset and wind, ends with a trailing
        // space, and feelsLike ends with ": ", so a value appended directly follows with a gap.
        // Condition names such as clearSky or rain have no trailing space.
        chanceOfRain = "Risque de précipitations "
        clearSky = "Ensoleillé"
        currentWeather = "Météo actuelle"
        dailyForecast = "Prévisions quotidiennes"
        enable = "Activer"
        feelsLike = "Ressenti : "
        fewClouds = "Quelques nuages"
        hourlyForecast = "Prévisions heure par heure"
        humidity = "Humidité "
        mist = "Brouillard"
        pressure = "Pression "
        rain = "Pluie"
        scatteredClouds = "Nuages épars"
        showerRain = "Averses"
        snow = "Neige"
        sunrise = "Lever du soleil "
        sunset = "Coucher du soleil "
        thunderstorm = "Orages"
        wind = "Vent "

        detailedWeatherInfo =
        "Vous pouvez également activer les données météo détaillés pour votre emplacement actuel."

        // OpenWeather is named as fixed text, not as a token.
        weatherDataProvider = "Données météorologiques fournies par OpenWeather"

    // news
        latestNews = "Dernières nouvelles"

    // weather
        weatherForecast = "Prévisions météorologiques"
        justNow = "à l'instant"
        minuteAgo = "il y a une minute"
        // The uppercase XXX is the literal count token in minutesAgo, hoursAgo and daysAgo. The
        // singular forms spell out une and carry no token, so a count of one needs its own string.
        minutesAgo = "il y a XXX minutes"
        hourAgo = "il y a une heure"
        hoursAgo = "il y a XXX heures"
        yesterday = "hier"
        daysAgo = "il y a XXX jours"

        reminder = "Rappel"
        settingsAppearance = "Paramètres - Apparence"
        cannotCallNumber = "Impossible d'appeler ce numéro"
        // The one-minute wait is fixed text, not a token, so the string itself never changes with
        // any real limit.
        searchLimitReached = "Limite de recherche atteinte, veuillez réessayer dans 1 minute"
        shareExperience = "Partagez votre expérience"


        cancelDialog = "Annuler"
        // Ends with ": " so an error description appended after it follows the colon.
        smsFailedError = "Échec de l'envoi du SMS. Erreur : "
        favourite = "Favori"
        // Ends with a trailing space and no question mark, so whatever is appended comes right
        // after the verb's object slot.
        doYouWantToCall = "Voulez-vous appeler "
        personalDataSharingDisabled = "Le partage de vos données personnelles est désactivé."
        sensitiveDataLimited = "L'utilisation de vos données sensibles a été limitée"
        sensitiveDataEnabled = "L'utilisation de vos données sensibles a été activée"
        disableSharingWarning = "En désactivant le partage de vos informations personnelles, vous limitez certains des services et contenus gratuits de cette application."
        // \n\n splits the warning into two paragraphs.
        limitSensitiveWarning = "En limitant l'utilisation des données sensibles, vous restreignez certains des services et contenus gratuits de l'application. \n\nVous pouvez modifier vos paramètres de localisation selon vos préférences."
        enableSensitiveDataQuestion = "Activer l'utilisation des données sensibles ?"
        locationPermissionRequirement = "Pour utiliser la fonctionnalité de localisation de l'application, l'accès aux données sensibles doit être activé et la localisation précise doit être autorisée en permanence."
        disableButton = "DÉSACTIVER"
        limitButton = "LIMITER"
        enableButton = "ACTIVER"
        callBackLastCaller = "Rappeler le dernier appelant"
        confirm = "Confirmer"
    }
}
