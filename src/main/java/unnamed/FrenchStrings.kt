package unnamed

/**
 * French texts for StringResources. Placeholder tokens such as ###, ##1, #APP_NAME, xxx, XXX,
 * XX:XX, YY:YY and %s must keep their exact spelling, case and count when a text is edited. Every
 * property is a var, so any of these values can be replaced at runtime.
 */
class FrenchStrings : LocaleStrings.StringResources() {
    override var seeFullArticle = "Voir l'article complet"
    override var leave = "Quitter"
    override var cancel = "Annuler"
    override var darkMode = "Thème sombre"
    override var darkModeDescription = "Basculez entre les modes sombre et clair pour l'écran d'information sur l'appel."
    override var searching = "Recherche..."
    override var deleteDataSucceeded = "Suppression des données réussie !"
    override var deleteDataFailed = "La suppression des données a échoué. Réessayez ultérieurement"
    override var performancePreferencesUsed = "Nous avons utilisé vos préférences d'application pour vous apporter de meilleures performances."
    override var settingsUpdated = "Les paramètres ont été mis à jour pour vous apporter de meilleures performances"
    override var eulaRequired = "Ce paramètre nécessite l'acceptation du CLUF"
    override var missingPermission = "Permission manquante"

    /**
     * Each ### pair wraps one document title, which gives two marked spans. Keep the markers
     * balanced, with four in total.
     */
    override var privacyAndEulaPrompt = "Veuillez accepter notre ###Politique de confidentialité### et notre ###Contrat de licence utilisateur final###"

    override var thisCall = "Cet appel"
    override var cantTalkNow = "Désolé(e), je ne peux pas parler maintenant."
    override var canICallLater = "Je peux vous appeler plus tard ?"
    override var onMyWay = "Je suis en route"
    override var writePersonalMessage = "Écrire un message personnel"
    override var remindMeAbout = "Me rappeler..."
    override var messageSent = "Message envoyé"
    override var searchNumber = "Rechercher un numéro"
    override var recent = "Récent"
    override var createReminder = "Créer un nouveau rappel"
    override var save = "Enregistrer"
    override var ok = "OK"
    override var quoteOfDay = "Citation du jour"
    override var duration = "Durée"
    override var privateNumber = "Numéro privé"
    override var incomingCall = "Appel entrant"
    override var adPersonalization = "Personnalisation publicitaire"
    override var loading = "Chargement"
    override var settingsCall = "Paramètres - Appel"
    override var accept = "J'accepte"

    override var appUpdatedPrompt = "«\u00a0xx app name\u00a0» a été mis à jour. Veuillez accepter notre Politique de confidentialité et le CLUF actualisés."
    override var realTimeCallInfo = "Informations d'appel en temps réel"
    override var aftercallRequiresOther = "Postappel ne peut être actif que si au moins une autre fonctionnalité postappel est active."

    override var aftercallPermissionsPrompt =
        "Pour activer les fonctionnalités aftercall, vous devez accorder toutes les autorisations nécessaires. Souhaitez-vous modifier les paramètres d'autorisations\u00a0?"

    override var overlayPermissionPrompt =
        "Pour utiliser la fonctionnalité gratuite aftercall, nous avons besoin de l'autorisation de superposition. Après avoir activé l'autorisation, appuyez sur retour"

    override var freeAftercall = "Postappel gratuit"

    override var autostartHint =
        "Une dernière chose ! Défilez jusqu'en bas vers cette application et activez « Démarrage automatique » dans les paramètres, afin qu'elle fonctionne parfaitement."

    override var startupAppsHint =
        "Une dernière chose ! Défilez jusqu'en bas vers cette application et activez « Applications de démarrage » dans les paramètres, afin qu'elle fonctionne parfaitement."

    override var autoLaunchHint =
        "Une dernière chose ! Défilez jusqu'en bas vers cette application et activez « Lancement automatique » dans les paramètres, afin qu'elle fonctionne parfaitement."

    override var protectedAppsHint =
        "Une dernière chose\u00a0! Ajoutez cette application aux «\u00a0Applications protégées\u00a0» dans les paramètres, afin qu'elle fonctionne parfaitement."

    /**
     * #APP_NAME opens this text and the two setup messages below. It stays one token with no
     * spaces inside it.
     */
    override var getMostOutOfApp = "Tirez le maximum de #APP_NAME"
    override var completeSetup = "Finaliser la configuration"

    override var setupRequiredMessage =
        "#APP_NAME ne peut pas identifier et contribuer à vous protéger des démarcheurs si vous ne finalisez pas la configuration de l'application."

    override var activate = "Activer"

    override var enableSettingsMessage =
        "#APP_NAME ne peut pas identifier et contribuer à vous protéger des démarcheurs si vous n'activez pas les paramètres."
    override var callLogPermissionInfo =
        "En donnant cette autorisation, l'application aura accès au Journal des appels de votre téléphone afin d'identifier les numéros."
    override var proceed = "Poursuivre"

    /**
     * French has no separate afternoon greeting, so goodMorning and goodAfternoon share "Bonjour"
     * while the keys stay distinct.
     */
    override var goodMorning = "Bonjour"
    override var goodAfternoon = "Bonjour"
    override var goodEvening = "Bonsoir"
    override var addCallerToContacts = "Ajoutez le correspondant à vos contacts"
    /**
     * Sunrise and sunset use two different tokens, XX:XX and YY:YY, so each time can be filled on
     * its own. Do not merge them into one token.
     */
    override var sunTimes = "Aujourd'hui, le soleil se lèvera à XX:XX et se couchera à YY:YY"
    override var summary = "Sommaire"
    override var lastCall = "Dernier appel"
    override var editContact = "Modifier le contact"
    override var deleteDataAndContent = "Supprimer vos données et votre contenu"

    override var deleteConfirmation =
        "Vraiment\u00a0? Si vous poursuivez, toutes les données et le contenu seront effacés. Nous ne pourrons plus vous fournir nos services. Pour continuer à utiliser l'application, vous devrez vous engager."

    override var deleteButton = "SUPPRIMER"

    override var licenses = "Licenses"
    /**
     * These labels end in ": " because the count follows directly. For example, a count of 3 gives
     * "...aujourd'hui: 3". The caller token here is lowercase xxx, unlike the XXX in the
     * relative-time texts.
     */
    override var callsWithXxxToday = "Nombre d'appels avec xxx aujourd'hui: "
    override var callsWithXxxThisWeek = "Nombre d'appels avec xxx cette semaine: "
    override var callsWithXxxThisMonth = "Nombre d'appels avec xxx ce mois-ci: "
    override var minutesWithXxxToday = "Minutes d'appel avec xxx aujourd'hui: "
    override var minutesWithXxxThisWeek = "Minutes d'appel avec xxx cette semaine: "
    override var minutesWithXxxThisMonth = "Minutes d'appel avec xxx ce mois-ci: "
    override var minutesWithXxxTotal = "Minutes d'appel avec xxx au total: "

    override var spamCaller = "Appel de spam"
    override var spamCallerUpper = "Appel de SPAM"
    override var searchResult = "Résultat"
    override var unknownContact = "Contact inconnu"

    override var setReminder = "Définir un rappel"
    override var searchOnGoogle = "Chercher sur Google"
    override var warnFriends = "Prévenir vos amis"
    override var unansweredCall = "Appel sans réponse"
    override var identifyContact = "Identifier le contact"
    override var enterName = "Saisir le nom"
    /**
     * cancel, cancelTitle, cancelLabel and cancelDialog all read "Annuler". They are separate
     * keys, so one screen's wording can change without touching the others.
     */
    override var cancelTitle = "Annuler"
    /**
     * ### is the slot for the number to call back.
     */
    override var callBackPrompt = "Rappeler ###"
    override var avoidSpamCalls = "Éviter les appels de spam"

    /**
     * ### sits mid-sentence. The text ends in ": " so that whatever is appended follows straight
     * after it, and \n\n splits the message into two paragraphs.
     */
    override var spamShareMessage =
        "Salut, je voulais te dire que je reçois des appels de spam de ce numéro\u00a0: ### \n\nSi vous voulez recevoir un avertissement lorsque vous avez des appels non souhaités, téléchargez cette application avec l'identification de l'appelant: "

    override var pickTime = "Choix de l'heure"
    override var fiveMinutes = "5 minutes"
    override var thirtyMinutes = "30 minutes"
    override var oneHour = "1 heure"
    override var customTime = "Durée perso."

    override var cantTalkCallLater = "Je peux pas parler là, je te rappelle plus tard"
    override var cantTalkTextMe = "Je peux pas parler là, envoie un SMS"
    override var onMyWayEllipsis = "Sur le chemin..."
    override var customMessage = "Message perso."

    override var sms = "SMS"
    override var dismiss = "Rejeter"
    override var privateNumberEllipsis = "Numéro privé..."
    override var searchingEllipsis = "Recherche..."
    override var noAnswerShort = "Pas de réponse"
    override var saveContact = "Enregistrer"
    /**
     * ##1 is a numbered slot and a different token from the ### used elsewhere.
     */
    override var missedCallLabel = "Appel manqué à\u00a0: ##1"
    override var contactSaved = "Contact enregistré"
    override var sendButton = "Envoyer"
    override var writeReviewOptional = "Écrire un avis (optionnel)"
    override var writeReview = "Écrire un avis"
    override var rateCompany = "Noter cette société"
    override var missedCall = "Appel manqué"
    override var completedCall = "Appel terminé"
    override var noAnswer = "Pas de réponse"

    override var identifyCallers =
        "Identifie les appelants, même ceux n'étant pas dans votre liste de contacts."

    override var version = "Version"
    /**
     * %s is a format specifier. A literal percent sign added to this text must be written %%, or
     * formatting throws.
     */
    override var welcomeTo = "Bienvenue sur %s"
    override var goToApp = "Lancer l'app"
    override var helpIdentifyNumber = "Aidez d'autres personnes à identifier ce numéro"
    override var thanksForHelp = "Merci de votre aide\u00a0!"
    /**
     * Casing is part of the stored value: submit is "ENREGISTRER" while save and saveContact are
     * "Enregistrer".
     */
    override var submit = "ENREGISTRER"
    override var okay = "D'accord"
    override var overlayPermission = "Autorisation du recouvrement"
    override var neverAskAgain = "Ne plus jamais demander"

    override var callInfoAfterUnknownCall =
        "Informations sur l'appel après un appel d'un numéro ne figurant pas dans vos contacts avec plusieurs options pour gérer les informations du contact"

    override var adPersonalizationTitle = "Personnalisation de la publicité"

    /**
     * \n\n is a real paragraph break inside the displayed text.
     */
    override var callInfoFeatureDescription =
        "Cette excellente fonctionnalité vous montrera des informations sur un appelant ne figurant pas dans vos contacts. Vous aurez également de nombreuses options pour facilement gérer les informations du contact. \n\nSi vous refusez cette excellente fonctionnalité, vous ne pourrez plus voir ces informations utiles."

    override var proceedButton = "Continuer"
    override var keepIt = "La garder"
    override var dismissConfirm = "Êtes-vous sûr ? \nVous ne pourrez pas voir les informations sur les appels."

    override var callInfoFeatureSummary =
        "Cette excellente fonctionnalité vous donne des informations sur toutes les personnes qui appellent et vous aide à éviter les spams"

    override var settings = "Paramètres"
    override var alwaysShowCallInfo = "Toujours afficher les informations sur les appels"
    override var callInfoSettings = "Paramètres des informations sur les appels"
    override var missedCallTitle = "Appel manqué"

    override var callInfoAfterMissed =
        "Informations sur l'appel après un appel manqué avec plusieurs options pour gérer les informations du contact."

    override var completedCallTitle = "Appel terminé"

    override var callInfoAfterCompleted =
        "Informations sur l'appel après qu'un appel est terminé avec plusieurs options pour gérer les informations du contact."

    override var noAnswerTitle = "Pas de réponse"

    override var callInfoAfterUnanswered =
        "Informations sur l'appel après un appel ignoré avec plusieurs options pour gérer les informations du contact."

    override var unknownCallerTitle = "Appelant inconnu"
    override var other = "Autre"

    override var deleteDataAndContentLabel = "Supprimer vos données et votre contenu"
    override var customizeAdPersonalization = "Personnaliser la publicité ?"

    override var adPersonalizationContinue =
        "En continuant, vous pourrez choisir vos préférences pour votre publicité personnalisée."

    override var cancelLabel = "Annuler"
    override var continueButton = "Continuer"
    override var about = "Plus d'informations"
    override var readTermsPrompt = "Consultez les conditions d'utilisation et de confidentialité"
    override var licensesLink = "Licences"
    override var reportIssues = "Signaler un problème"
    override var emailIssue = "Signaler un problème par e-mail"

    override var emailIssueInfo =
        "Si vous continuez, vous serez redirigé vers votre courrier contenant un fichier de données en pièce jointe."

    override var crashDataDescription =
        "Le fichier contient des données de bugs liées au problème dans votre application. Les données recueillies sont utilisées uniquement pour nous informer des bugs dans votre application afin que nos développeurs puissent analyser les causes de l'erreur et corriger les problèmes lors de futures mises à jour. Le fichier n'identifie en aucune façon les utilisateurs et ne recueille pas d'informations personnelles, et sera uniquement utilisé pour résoudre le problème signalé."

    override var crashReportConsent =
        "En continuant, vous confirmez que vous acceptez que ce service dispose de droits illimités pour recueillir des données de signalement de bugs aux fins susmentionnées."

    override var appearance = "Apparence"
    override var microphoneMuted = "Microphone désactivé"
    override var microphoneUnmuted = "Microphone activé"
    override var ringtoneMuted = "Sonnerie désactivée"
    override var ringtoneUnmuted = "Sonnerie activée"
    override var noTitle = "Aucun titre"
    override var today = "Aujourd'hui"
    override var tomorrow = "Demain"
    override var messages = "Messages"
    override var sendMail = "Envoyer le courriel"
    override var calendar = "Calendrier"
    override var web = "Web"
    override var seeCallInfo = "Voir les informations d'appel"

    override var enableCallInfoFuture =
        "Activez les informations d'appel pour vos prochains appels"

    override var newFeature = "Nouvelle fonctionnalité"
    override var darkModeAvailable = "Le mode sombre est désormais disponible."
    override var tryIt = "Essayez-le\u00a0!"

    // weather info
    override var brokenClouds = "Nuageux dans l'ensemble"
    /**
     * Several weather labels end in a space because the value is appended right after them. For
     * example, "Humidité " plus "80%" gives "Humidité 80%".
     */
    override var chanceOfRain = "Risque de précipitations "
    override var clearSky = "Ensoleillé"
    override var currentWeather = "Météo actuelle"
    override var dailyForecast = "Prévisions quotidiennes"
    override var enable = "Activer"
    override var feelsLike = "Ressenti : "
    override var fewClouds = "Quelques nuages"
    override var hourlyForecast = "Prévisions heure par heure"
    override var humidity = "Humidité "
    override var mist = "Brouillard"
    override var pressure = "Pression "
    override var rain = "Pluie"
    override var scatteredClouds = "Nuages épars"
    override var showerRain = "Averses"
    override var snow = "Neige"
    override var sunrise = "Lever du soleil "
    override var sunset = "Coucher du soleil "
    override var thunderstorm = "Orages"
    override var wind = "Vent "

    override var detailedWeatherInfo =
        "Vous pouvez également activer les données météo détaillés pour votre emplacement actuel."

    override var weatherDataProvider = "Données météorologiques fournies par OpenWeather"

    // news
    override var latestNews = "Dernières nouvelles"

    // weather
    override var weatherForecast = "Prévisions météorologiques"
    /**
     * Singular forms are written out in full, and plural forms carry XXX for the number. For
     * example, "il y a XXX minutes" with 5 gives "il y a 5 minutes".
     */
    override var justNow = "à l'instant"
    override var minuteAgo = "il y a une minute"
    override var minutesAgo = "il y a XXX minutes"
    override var hourAgo = "il y a une heure"
    override var hoursAgo = "il y a XXX heures"
    override var yesterday = "hier"
    override var daysAgo = "il y a XXX jours"

    override var reminder = "Rappel"
    override var settingsAppearance = "Paramètres - Apparence"
    override var cannotCallNumber = "Impossible d'appeler ce numéro"
    override var searchLimitReached = "Limite de recherche atteinte, veuillez réessayer dans 1 minute"
    override var shareExperience = "Partagez votre expérience"


    override var cancelDialog = "Annuler"
    /**
     * The text ends in ": " because the error detail is appended after it.
     */
    override var smsFailedError = "Échec de l'envoi du SMS. Erreur : "
    override var favourite = "Favori"
    /**
     * The trailing space lets the number or name be appended directly.
     */
    override var doYouWantToCall = "Voulez-vous appeler "
    override var personalDataSharingDisabled = "Le partage de vos données personnelles est désactivé."
    override var sensitiveDataLimited = "L'utilisation de vos données sensibles a été limitée"
    override var sensitiveDataEnabled = "L'utilisation de vos données sensibles a été activée"
    override var disableSharingWarning = "En désactivant le partage de vos informations personnelles, vous limitez certains des services et contenus gratuits de cette application."
    override var limitSensitiveWarning = "En limitant l'utilisation des données sensibles, vous restreignez certains des services et contenus gratuits de l'application. \n\nVous pouvez modifier vos paramètres de localisation selon vos préférences."
    override var enableSensitiveDataQuestion = "Activer l'utilisation des données sensibles ?"
    override var locationPermissionRequirement = "Pour utiliser la fonctionnalité de localisation de l'application, l'accès aux données sensibles doit être activé et la localisation précise doit être autorisée en permanence."
    /**
     * These button texts are stored in capitals and are not uppercased when displayed.
     */
    override var disableButton = "DÉSACTIVER"
    override var limitButton = "LIMITER"
    override var enableButton = "ACTIVER"
    override var callBackLastCaller = "Rappeler le dernier appelant"
    override var confirm = "Confirmer"
}
