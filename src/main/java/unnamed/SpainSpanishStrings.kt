/*
 * Fills a shared set of string properties with Spanish (Spain) text by assigning each inherited
 * property in the init block. Every value is a plain literal: tokens such as ###, ##1, XXX, xxx,
 * XX:XX, #APP_NAME, app_name and %s stay in the text exactly as written, so any substitution has
 * to happen wherever the strings are read. Several properties share identical text yet remain
 * separate, so editing one never changes another.
 */
package unnamed

/**
 * StringResources' constructor finishes before this init block runs, so code in the base class's
 * own initialization sees the base values, not these; the assignments also require the inherited
 * properties to be settable. Any property not assigned here keeps the value the base class gives
 * it.
 */
class SpainSpanishStrings : LocaleStrings.StringResources() {
    init {
        seeFullArticle = "Ver artículo completo"
        // Written with three full stops, not a single ellipsis character, and identical to
        // searchingEllipsis further down.
        searching = "Buscando..."
        performancePreferencesUsed = "Hemos utilizado las preferencias de tu aplicación para ofrecerte un mayor rendimiento"

        settingsUpdated = "La configuración se ha actualizado para ofrecerte un mayor rendimiento"

        eulaRequired = "Esta configuración requiere la aceptación de EULA"

        missingPermission = "Falta el permiso"

        leave = "Salir"

        // Four properties hold exactly Cancelar: cancel, cancelTitle, cancelLabel and
        // cancelDialog.
        cancel = "Cancelar"

        // Four ### markers split this text into five spans, with the two policy names as the
        // second and fourth; this class does not parse them, so the markers stay in the stored
        // string.
        privacyAndEulaPrompt = "Acepta nuestra ###Política de privacidad### y el ###Acuerdo de licencia de usuario final###"

        thisCall = "Esta llamada"

        cantTalkNow = "Perdón, no puedo hablar en este momento."

        canICallLater = "¿Puedo llamarte más tarde?"

        onMyWay = "Estoy en camino"

        writePersonalMessage = "Escribe un mensaje personal"

        messageSent = "Mensaje enviado"

        searchNumber = "Buscar número"

        recent = "Reciente"

        createReminder = "Crear nuevo recordatorio"

        save = "Guardar"

        ok = "Aceptar"

        quoteOfDay = "Cita del dia"

        duration = "Duración"

        privateNumber = "Número privado"

        incomingCall = "Llamada entrante"

        adPersonalization = "Personalización de anuncio"

        loading = "Cargando..."

        settingsCall = "Ajustes - Llamada"

        accept = "Acepto"

        // Uses the lowercase token app_name, while later texts use #APP_NAME; a replacement aimed
        // at one form leaves the other untouched.
        appUpdatedPrompt = "La app_name se ha actualizado. Acepta la Política de privacidad y el Acuerdo de licencia de usuario final."

        realTimeCallInfo = "Información sobre la llamada en tiempo real"

        aftercallRequiresOther = "Para que el identificador de llamadas funcione tiene que haber al menos una función del otro identificador de llamadas activada."

        aftercallPermissionsPrompt = "Para poder usar las funciones del identificador de llamadas, se deben conceder todos los permisos requeridos. ¿Quieres cambiar los permisos?"

        overlayPermissionPrompt = "Para usar la función de identificador de llamadas gratis, debemos pedirte que sobrescribas el permiso. Después de activar el permiso solo presiona atrás"

        freeAftercall = "Idetificador de llamadas gratis"

        // The quoted setting names are escaped with backslashes so the quotes belong to the text;
        // these hints differ only in the quoted name, except the protected-apps one, which is
        // phrased differently.
        autostartHint = "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Inicio automático\" en los ajustes, para que la aplicación funcione perfectamente."

        startupAppsHint = "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Aplicaciones de inicio\" en los ajustes, para que la aplicación funcione perfectamente."

        autoLaunchHint = "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Ejecución automática\" en los ajustes, para que la aplicación funcione perfectamente."

        protectedAppsHint = "¡Una última cosa! Agrega esta aplicación a \"Aplicaciones protegidas\" en los ajustes, para que la aplicación funcione perfectamente."

        // #APP_NAME appears here and in the two messages below that warn about spam calls, each
        // time as a literal token.
        getMostOutOfApp = "Aprovecha al máximo #APP_NAME"

        completeSetup = "Completar la instalación"

        setupRequiredMessage = "#APP_NAME no podrá identificar llamadas que sean spam ni protegerte de ellas si no completas la instalación de la aplicación."

        activate = "Activar"

        enableSettingsMessage = "#APP_NAME no podrá identificar llamadas que sean spam ni protegerte de ellas si no activas los ajustes."

        callLogPermissionInfo = "Al conceder este permiso, la aplicación tendrá acceso al Registro de llamadas de tu teléfono para identificar números."

        proceed = "Preceder"

        goodMorning = "Buenos días"

        goodAfternoon = "Buenas tardes"

        goodEvening = "Buenas noches"

        addCallerToContacts = "Agregar persona que llama a tus contactos"

        // XX:XX and YY:YY are distinct tokens so the two times can be replaced separately:
        // replacing XX:XX with 07:12 and YY:YY with 20:45 gives Hoy, el sol sale a las 07:12 y se
        // pone a las 20:45.
        sunTimes = "Hoy, el sol sale a las XX:XX y se pone a las YY:YY"

        summary = "Resumen"

        lastCall = "Última llamada"

        editContact = "Editar contacto"

        licenses = "Licencias"

        // These seven texts put the lowercase token xxx mid-sentence and end with a colon and a
        // space, so a number placed right after, say 3, reads hoy: 3.
        callsWithXxxToday = "Número de llamadas con xxx hoy: "

        callsWithXxxThisWeek = "Número de llamadas con xxx esta semana: "

        callsWithXxxThisMonth = "Número de llamadas con xxx este mes: "

        minutesWithXxxToday = "Minutos de llamada con xxx hoy: "

        minutesWithXxxThisWeek = "Minutos de llamada con xxx esta semana: "

        minutesWithXxxThisMonth = "Minutos de llamada con xxx este mes: "

        minutesWithXxxTotal = "Minutos de llamada con xxx en total: "

        spamCaller = "Persona que realiza llamadas no solicitadas"

        // Holds the same text as spamCaller, not an uppercase form; the two are assigned
        // independently.
        spamCallerUpper = "Persona que realiza llamadas no solicitadas"

        searchResult = "Buscar resultado"

        unknownContact = "Contacto desconocido"

        setReminder = "Establecer un recordatorio"

        searchOnGoogle = "Buscar en Google"

        warnFriends = "Advertir a tus amigos"

        unansweredCall = "Llamada sin responder"

        identifyContact = "Identificar contacto"

        enterName = "Ingresar nombre"

        cancelTitle = "Cancelar"

        // The ### token sits at the very end, after a space, with no closing punctuation.
        callBackPrompt = "Devolver llamada a ###"

        avoidSpamCalls = "Evitar llamadas no solicitadas"

        // Combines a ### token for the number, an escaped blank line (\n\n) and a closing colon
        // with a space, after which the text stops.
        spamShareMessage = "Hola, quería hacerles saber que estoy recibiendo llamadas no solicitadas de este número: ###\n\nSi quieres recibir alertas de spam, descarga esta aplicación con ID de llamadas: "

        pickTime = "Escoge una hora"

        // The 5, 30 and 1 in these labels are only text; nothing here turns them into durations.
        fiveMinutes = "5 minutos"

        thirtyMinutes = "30 minutos"

        oneHour = "1 hora"

        customTime = "Hora personalizada"

        cantTalkCallLater = "No puedo hablar ahora, te llamaré más tarde"

        cantTalkTextMe = "No puedo hablar ahora, envíame texto"

        onMyWayEllipsis = "En camino..."

        customMessage = "Mensaje personalizado"

        sms = "SMS"

        dismiss = "Descarte"

        privateNumberEllipsis = "Número privado..."

        searchingEllipsis = "Buscando..."

        // Three properties hold Sin respuesta: noAnswerShort, noAnswer and noAnswerTitle.
        noAnswerShort = "Sin respuesta"

        saveContact = "Guardar"

        // Uses ##1 as its token, a different marker from the ### used elsewhere, so a routine that
        // only looks for ### would not touch it.
        missedCallLabel = "Llamada perdida a las: ##1"

        contactSaved = "Contacto guardado"

        sendButton = "Enviar"

        writeReviewOptional = "Escribir una reseña (opcional)"

        writeReview = "Escribir una reseña"

        rateCompany = "Calificar a esta compañía"

        missedCall = "Llamada perdida"

        completedCall = "Llamada finalizada"

        noAnswer = "Sin respuesta"

        identifyCallers = "Identificar llamadas - incluso de contactos que no están en tu lista."

        version = "Versión"

        // Contains a %s format specifier and ends with a newline; formatted with one argument, for
        // example String.format(welcomeTo, name), %s takes that argument, and shown unformatted
        // the literal %s remains.
        welcomeTo = "Bienvenido a %s\n"

        goToApp = "Ir a la aplicación"

        helpIdentifyNumber = "Ayuda a otros a identificar este número"

        thanksForHelp = "¡Gracias por tu ayuda!"

        // Uppercase here while saveContact reads Guardar; this class applies no case conversion,
        // so each casing is exactly as stored.
        submit = "GUARDAR"

        okay = "Ok"

        overlayPermission = "Sobrescribir permisos"

        neverAskAgain = "No volver a preguntar"

        noTitle = "Sin título"

        today = "Hoy"

        tomorrow = "Mañana"

        messages = "Mensajes"

        sendMail = "Enviar correo"

        calendar = "Calendario"

        web = "Web"

        deleteConfirmation = "¿Estás seguro? Si procedes, todos tus datos y contenidos serán borrados. Ya no podremos prestarte nuestros servicios y, para poder seguir usando la aplicación, tendrás que volver a adherirte voluntariamente."

        emailIssueInfo = "Al continuar, se te llevará a tu correo electrónico, en el cual encontrarás un archivo anexo."

        callInfoSettings = "Ajustes de información de llamada"

        cancelLabel = "Cancelar"

        deleteDataAndContent = "Borrar tus datos y contenidos"

        keepIt = "Mantener"

        continueButton = "Continuar"

        unknownCallerTitle = "Persona que llama desconocida"

        licensesLink = "Licencias"

        missedCallTitle = "Llamada perdida"

        completedCallTitle = "Llamada terminada"

        // Its token is two X's, unlike the three in the time-ago texts; replacing XX in hace XXX
        // días would hit the first two X's and leave a stray X.
        smsFailedError = "No se pudo enviar el SMS. Error: XX"

        deleteButton = "Eliminar"

        callInfoAfterUnknownCall = "Información de llamada después de una llamada de un número que no está en su lista de contactos con opciones múltiples para manejar la información de contacto."

        cannotCallNumber = "No se puede llamar a este número."

        cancelDialog = "Cancelar"

        deleteDataAndContentLabel = "Borrar tus datos y contenidos"

        emailIssue = "Enviar problema por correo electrónico"

        noAnswerTitle = "Sin respuesta"

        crashDataDescription = "El archivo contiene datos de incidentes relacionados con el problema en su aplicación. Los datos recaudados solo se usan para informarnos de los incidentes en su aplicación para que nuestros desarrolladores analicen las razones del error y resuelvan cualquier problema en actualizaciones futuras. El archivo no identifica a los usuarios ni recauda información personal de ningún modo y solo se utilizará para resolver el problema reportado."

        adPersonalizationTitle = "Personalización de anuncios"

        // Each \n\n is followed by a space, so the next paragraph starts with a leading space;
        // dismissConfirm below has the same pattern.
        callInfoFeatureDescription = "Esta gran característica le mostrará información de una persona que llama que no está en su lista de contactos. También puede tener muchas opciones para manejar la información de contacto fácilmente. \n\n Descartar esta gran característica impedirá que vea esta útil información."

        dismissConfirm = "¿Está seguro(a)? \n\n No podrá ver ninguna información de la llamada."

        callInfoFeatureSummary = "Esta gran característica le brinda información sobre quienquiera que llame y le ayuda a evitar personas spam que llaman."

        alwaysShowCallInfo = "Mostrar información de la llamada siempre."

        callInfoAfterMissed = "Información de llamada después de una llamada perdida con opciones múltiples para manejar la información de contacto."

        callInfoAfterCompleted = "Información de llamada luego de completar una llamada con opciones múltiples para manejar la información de contacto."

        callInfoAfterUnanswered = "Información de llamada luego de una llamada sin contestar con opciones múltiples para manejar la información de contacto."

        other = "Otro"

        about = "Acerca de"

        readTermsPrompt = "Lea los términos de uso y privacidad."

        crashReportConsent = "Al proceder confirma que acepta que este servicio tenga derechos sin restricción para recaudar datos de reporte de incidentes para los propósitos antes mencionados."

        seeCallInfo = "Ver información de llamada"

        enableCallInfoFuture = "Activar información de llamada para llamadas futuras"

        enable = "Activar"

        customizeAdPersonalization = "¿Configurar la personalización de anuncios?"

        adPersonalizationContinue = "Al continuar, podrás configurar tus preferencias para los anuncios personalizados."

        proceedButton = "Continuar"

        deleteDataSucceeded = "¡Datos borrados con éxito!"

        deleteDataFailed = "Falló el borrado de datos. Inténtalo de nuevo más tarde."

        darkModeDescription = "Cambiar entre modos oscuro y claro para la pantalla de información de llamada."

        settings = "Ajustes"

        appearance = "Apariencia"

        minuteAgo = "hace un minuto"

        hourAgo = "hace una hora"

        scatteredClouds = "Nubes dispersas"

        chanceOfRain = "Probabilidad de lluvia"

        clearSky = "Cielo despejado"

        currentWeather = "El tiempo actual"

        dailyForecast = "Pronóstico por días"

        darkMode = "Modo oscuro"

        darkModeAvailable = "El modo oscuro no está disponible."

        // Ends with a colon and no space, whereas humidity, pressure, sunrise, sunset and wind
        // below end with a trailing space.
        feelsLike = "Se siente como:"

        fewClouds = "Algunas nubes"

        hourlyForecast = "Pronóstico por horas"

        // The trailing space is part of the value, so text concatenated directly after it stays
        // separated; trimming it would join the words.
        humidity = "Humedad "

        justNow = "justo ahora"

        microphoneMuted = "Micrófono silenciado"

        microphoneUnmuted = "Micrófono con sonido"

        mist = "Neblina"

        newFeature = "Nueva característica"

        pressure = "Presión "

        rain = "Lluvia"

        ringtoneMuted = "Tono de llamada silenciado"

        ringtoneUnmuted = "Tono de llamada con sonido"

        brokenClouds = "Poco nublado"

        shareExperience = "Comparte tu experiencia."

        showerRain = "Aguacero"

        snow = "Nieve"

        sunrise = "Amanecer "

        sunset = "Atardecer "

        thunderstorm = "Tormenta"

        tryIt = "¡Inténtalo!"

        wind = "Viento "

        // XXX marks the count in these three time-ago texts; minuteAgo, hourAgo, justNow and
        // yesterday carry no token and stay lowercase.
        daysAgo = "hace XXX días"

        hoursAgo = "hace XXX horas"

        minutesAgo = "hace XXX minutos"

        yesterday = "ayer"

        detailedWeatherInfo = "También puedes habilitar la información del tiempo detallada para tu ubicación actual."

        weatherDataProvider = "Datos del clima proporcionados por OpenWeather"

        latestNews = "Noticias de última hora"

        weatherForecast = "Pronóstico del clima"

        reminder = "Recordatorio"

        remindMeAbout = "Recuérdame sobre"

        settingsAppearance = "Ajustes - Apariencia"

        // The one-minute wait is written into the sentence itself rather than taken from any
        // value.
        searchLimitReached = "Se alcanzó el límite de búsquedas. Inténtalo de nuevo en 1 minuto."

        favourite = "Favorito"

        // Holds only the opening ¿ and a trailing space; the rest of the question, including its
        // closing mark, is not part of this string.
        doYouWantToCall = "¿Quieres llamar a "

        personalDataSharingDisabled = "Se deshabilitó el uso compartido de tus datos personales."

        sensitiveDataLimited = "Se ha limitado el uso de tus datos confidenciales"

        sensitiveDataEnabled = "Se ha habilitado el uso de tus datos confidenciales"

        disableSharingWarning = "Al deshabilitar el uso compartido de tu información personal, estás restringiendo algunos de los servicios y contenidos gratuitos de esta aplicación."

        limitSensitiveWarning = "Al limitar el uso de datos confidenciales, estás restringiendo algunos de los servicios y contenidos gratuitos de la aplicación. \n\nPuedes cambiar los ajustes de ubicación según tus preferencias."

        enableSensitiveDataQuestion = "¿Habilitar el uso de datos confidenciales?"

        locationPermissionRequirement = "Para usar la función de ubicación de la aplicación, es necesario habilitar el acceso a los datos confidenciales y permitir la ubicación precisa en todo momento."

        // These three button labels are stored in uppercase, like submit above.
        disableButton = "DESHABILITAR"

        limitButton = "LIMITAR"

        enableButton = "HABILITAR"

        callBackLastCaller = "Devolver llamada al último número"

        reportIssues = "Reportar problemas"

        // Last assignment in the block; adding a new text means assigning another inherited
        // property here.
        confirm = "Confirmar"
    }
}
