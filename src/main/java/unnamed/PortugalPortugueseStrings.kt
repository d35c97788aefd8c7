/*
 * Supplies European Portuguese text for the shared string-resource model behind the
 * call-information screens, settings, reminders, spam sharing and weather panels. The class
 * extends LocaleStrings.StringResources and assigns its fields in one init block. Because the
 * superclass constructor finishes first, these assignments replace any value the base set, while
 * fields not named here keep the base's value. Several strings carry placeholder tokens (###,
 * #APP_NAME, app_name, xxx, XXX, %s, ##1, XX:XX) that other code must substitute. Some also end
 * with a space or ': ' so that a value can be appended directly.
 */
package unnamed

class PortugalPortugueseStrings : LocaleStrings.StringResources() {
    /**
     * Runs on every construction, so each instance carries the same Portuguese values; nothing is
     * read or computed here, only assigned.
     */
    init {
        leave = "Sair"
        cancel = "Cancelar"
        // Keep the ### markers in pairs: each pair encloses one document name, first the privacy
        // policy and then the licence agreement, and dropping one marker would shift which span
        // counts as enclosed.
        privacyAndEulaPrompt = "Aceite a nossa ###Política de Privacidade### e o nosso ###Acordo de Licenciamento de Utilizador FInal###"
        thisCall = "Esta chamada"
        cantTalkNow = "Lamento, mas não posso falar agora"
        canICallLater = "Posso ligar-lhe mais tarde?"
        onMyWay = "Estou a caminho"
        writePersonalMessage = "Escrever mensagem pessoal"
        remindMeAbout = "Lembrar-me de..."
        messageSent = "Mensagem enviada"
        searchNumber = "Pesquisar número"
        recent = "Recente"
        createReminder = "Criar novo lembrete"
        save = "Guardar"
        ok = "OK"
        quoteOfDay = "Citação do dia"
        duration = "Duração"
        privateNumber = "Número privado"
        incomingCall = "Chamada recebida"
        adPersonalization = "Personalização de anúncios"
        loading = "A carregar..."
        settingsCall = "Definições - Chamada"
        accept = "Aceito"
        // app_name here is lowercase and has no leading #, unlike the #APP_NAME token in
        // getMostOutOfApp and the setup messages, so any substitution has to match this exact
        // spelling.
        appUpdatedPrompt = "O app_name foi atualizado - por favor, aceita a Política de Privacidade e o EULA."
        realTimeCallInfo = "Informação de chamada em tempo real"
        aftercallRequiresOther =
            "O pop-up pós-chamada só pode estar ativo com, pelo menos, uma outra funcionalidade pós-chamada ativada."
        aftercallPermissionsPrompt =
            "De forma a ativar as funcionalidades pós-chamada, precisa de conceder todas as autorizações. Pretende alterar as definições de autorização?"
        overlayPermissionPrompt =
            "De forma a utilizar a funcionalidade pop-up pós-chamada gratuita, é necessária a autorização de sobreposição. Depois de a ativar, prima voltar."
        freeAftercall = "Pop-up pós-chamada grátis"
        // The \" escapes keep the quoted setting name inside the Kotlin literal; the three hints
        // after this one follow the same pattern and leave the device setting names in English.
        autostartHint =
            "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa o \"Autostart\" nas definições para que funcione perfeitamente."
        startupAppsHint =
            "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa \"Startup apps\" nas definições para que funcione perfeitamente."
        autoLaunchHint =
            "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa o \"Auto Launch\" nas definições para que funcione perfeitamente."
        protectedAppsHint =
            "Só mais uma coisa! Por favor, adiciona esta aplicação a \"Protected apps\" nas definições para que a aplicação funcione perfeitamente."
        // #APP_NAME is a literal token, also used in setupRequiredMessage and
        // enableSettingsMessage, and it is shown as-is unless replaced with the app's name first.
        getMostOutOfApp = "Tira o máximo partido do #APP_NAME"
        completeSetup = "Concluir a configuração"
        setupRequiredMessage =
            "O #APP_NAME não pode identificar e ajudar a proteger-te de quem efetua chamadas de spam se não concluires a configuração da aplicação."
        activate = "Ativar"
        enableSettingsMessage =
            "O #APP_NAME não pode identificar e ajudar a proteger-te de quem efetua chamadas de spam se não ativares as definições."
        callLogPermissionInfo =
            "Ao permitir esta autorização, a aplicação terá acesso ao Registo de chamadas do telemóvel para identificar números."
        proceed = "Continuar"
        goodMorning = "Bom dia"
        goodAfternoon = "Boa tarde"
        goodEvening = "Boa noite"
        addCallerToContacts = "Adicionar o chamador aos contactos"
        // XX:XX and YY:YY are two separate tokens: the first is the sunrise time and the second
        // the sunset time, following the sentence order.
        sunTimes = "Hoje, o sol nasce às XX:XX e põe-se às YY:YY"
        summary = "Resumo"
        lastCall = "Última chamada"
        editContact = "Editar contacto"
        deleteDataAndContent = "Elimina os teus dados e conteúdo"
        deleteConfirmation =
            "Tens a certeza? Se continuares, todos os seus dados e outros conteúdos serão eliminados. Deixaremos de poder oferecer-te os nossos serviços. Para continuar a utilizar a aplicação, precisas de aceitar as condições."
        deleteButton = "APAGAR"
        licenses = "Licenças"
        // The callsWithXxx and minutesWithXxx labels each embed the lowercase token xxx for the
        // contact and end with ': ' so that a count can follow; for example, replacing xxx with a
        // contact's name and appending 3 yields "... hoje: 3".
        callsWithXxxToday = "Número de chamadas com xxx hoje: "
        callsWithXxxThisWeek = "Número de chamadas com xxx esta semana: "
        callsWithXxxThisMonth = "Número de chamadas com xxx este mês: "
        minutesWithXxxToday = "Minutos de chamada com xxx hoje: "
        minutesWithXxxThisWeek = "Minutos de chamada com xxx esta semana: "
        minutesWithXxxThisMonth = "Minutos de chamada com xxx este mês: "
        minutesWithXxxTotal = "Minutos de chamada com xxx no total: "
        spamCallerUpper = "Chamada de SPAM"
        spamCaller = "Chamada de spam"
        searchResult = "Resultado de pesquisa"
        unknownContact = "Contacto desconhecido"
        setReminder = "Definir um lembrete"
        searchOnGoogle = "Pesquisar no Google"
        warnFriends = "Avisa os teus amigos"
        unansweredCall = "A chamada não foi atendida"
        identifyContact = "Identificar contacto"
        enterName = "Inserir nome"
        // cancel, cancelTitle, cancelLabel and cancelDialog are separate fields holding the same
        // text, so changing one translation leaves the other three untouched.
        cancelTitle = "Cancelar"
        // A single ### stands for the caller here; spamShareMessage uses the same triple marker
        // for the spam number.
        callBackPrompt = "Ligar de volta ###"
        avoidSpamCalls = "Evitar chamadas de spam"
        // The ### is replaced by the spam number, \n\n puts a blank line between the two
        // sentences, and the text ends with ': ' and no ID, so the caller-ID text follows directly
        // once appended.
        spamShareMessage =
            "Olá, quero só informar-te que estou a receber chamadas de spam deste número: ###\n\nSe pretendes receber alertas de spam, transfere esta aplicação com o seguinte ID da chamada: "
        pickTime = "Escolhe uma hora"
        fiveMinutes = "5 minutos"
        thirtyMinutes = "30 minutos"
        oneHour = "1 hora"
        customTime = "Hora personalizada"
        cantTalkCallLater = "Agora, não posso falar. Ligo-te mais tarde"
        cantTalkTextMe = "Agora, não posso falar. Envia-me um SMS"
        onMyWayEllipsis = "Estou a caminho..."
        customMessage = "Mensagem personalizada"
        sms = "SMS"
        dismiss = "Ignorar"
        privateNumberEllipsis = "Número privado..."
        searchingEllipsis = "A procurar..."
        noAnswerShort = "Sem resposta"
        saveContact = "Guardar"
        // ##1 is a two-hash numbered token, distinct from the triple ### used elsewhere, so a
        // replacement written for one form will not match the other; à(s) covers both the singular
        // and plural hour forms.
        missedCallLabel = "Chamada perdida à(s): ##1"
        contactSaved = "Contacto guardado"
        sendButton = "Enviar"
        writeReviewOptional = "Escrever um comentário (opcional)"
        writeReview = "Escrever um comentário"
        rateCompany = "Classificar este empresa"
        missedCall = "Chamada perdida"
        completedCall = "Chamada concluída"
        noAnswer = "Sem resposta"
        identifyCallers = "Identidade de quem faz a chamada - mesmo que não esteja na lista de contactos."
        version = "Versão"
        // %s is a Java format specifier, so String.format with one argument fills it; adding a
        // bare % elsewhere in this text would make formatting fail.
        welcomeTo = "Bem-vindo ao %s"
        goToApp = "Ir para a aplicação"
        helpIdentifyNumber = "Ajuda os outros a identificar este número"
        thanksForHelp = "Obrigado por ajudares!"
        // submit holds the same word as save and saveContact but in capitals; as with
        // deleteButton, disableButton, limitButton and enableButton, the button casing is carried
        // by the string itself.
        submit = "GUARDAR"
        // okay and ok are separate fields with different text: this one is "Sim" (yes), while ok
        // stays "OK".
        okay = "Sim"
        overlayPermission = "Autorização de sobreposição"
        neverAskAgain = "Não voltar a perguntar"
        callInfoAfterUnknownCall =
            "Informações de chamada após uma chamada de um número que não está na sua lista de contactos, com várias opções para lidar com as informações de contacto"
        adPersonalizationTitle = "Personalização de anúncios"
        // The trailing \n leaves an empty line after the last sentence when the text is rendered
        // across multiple lines.
        callInfoFeatureDescription =
            "Esta excelente funcionalidade mostra informações sobre um autor de chamada que não está na sua lista de contactos. Também tem muitas opções para lidar facilmente com as informações de contacto.\nIgnorar esta excelente funcionalidade vai impedir que veja estas informações úteis.\n"
        proceedButton = "Prosseguir"
        keepIt = "Mantê-la"
        // The \n followed by a space makes the second line start with a leading space.
        dismissConfirm =
            "Tem a certeza?\n Não vai ser capaz de ver quaisquer informações de chamada."
        callInfoFeatureSummary =
            "Esta excelente funcionalidade fornece informações sobre quem liga e ajuda a evitar chamadas de \"spam\""
        settings = "Configurações"
        alwaysShowCallInfo = "Mostrar sempre informações de chamada"
        callInfoSettings = "Configurações de informações de chamada"
        missedCallTitle = "Chamada perdida"
        callInfoAfterMissed =
            "Informações de chamada após uma chamada perdida, com várias opções para lidar com as informações de contacto."
        completedCallTitle = "Chamada concluída"
        callInfoAfterCompleted =
            "Informações de chamada após a conclusão de uma chamada, com várias opções para lidar com as informações de contacto."
        noAnswerTitle = "Sem resposta"
        callInfoAfterUnanswered =
            "Informações de chamada após uma chamada não atendida, com várias opções para lidar com as informações de contacto."
        unknownCallerTitle = "Autor da chamada desconhecido"
        other = "Outros"
        deleteDataAndContentLabel = "Eliminar os seus dados e conteúdos"
        customizeAdPersonalization = "Personalizar a Personalização de Anúncios?"
        adPersonalizationContinue =
            "Ao continuar, pode personalizar as suas preferências para os anúncios personalizados."
        cancelLabel = "Cancelar"
        continueButton = "Continuar"
        about = "Sobre"
        readTermsPrompt = "Leia os termos de utilização e privacidade"
        licensesLink = "Licenças"
        reportIssues = "Informar problema"
        emailIssue = "Enviar problema por e-mail"
        emailIssueInfo =
            "Ao continuar, vai ser direcionado para o seu e-mail, ao qual vai ser anexado um ficheiro de dados."
        crashDataDescription =
            "O ficheiro contém dados de falha relacionados com o problema na sua aplicação. Os dados recolhidos são usados apenas para informar-nos sobre as falhas na sua aplicação para que os nossos programadores analisem as causas do erro e corrijam quaisquer problemas em futuras atualizações. O ficheiro não identifica os utilizadores nem recolhe informações pessoais de forma alguma e vai ser usado apenas para resolver o problema relatado."
        crashReportConsent =
            "Ao continuar, confirma que aceita que este serviço tenha direitos irrestritos para recolher dados de relatórios de falhas para os fins acima mencionados."
        noTitle = "Sem título"
        today = "Hoje"
        tomorrow = "Amanhã"
        messages = "Mensagens"
        sendMail = "Enviar Correio"
        calendar = "Calendário"
        web = "Web"
        weatherDataProvider = "Dados meteorológicos fornecidos por OpenWeather"
        latestNews = "Últimas Notícias"
        weatherForecast = "Previsão meteorológica"
        seeFullArticle = "Ver artigo completo"
        justNow = "agora mesmo"
        minuteAgo = "há um minuto"
        // The uppercase XXX is the count token in minutesAgo, hoursAgo and daysAgo; for example, 5
        // minutes becomes "há 5 minutos". Counts of one use minuteAgo, hourAgo and yesterday,
        // which have no token.
        minutesAgo = "há XXX minutos"
        hourAgo = "há uma hora"
        hoursAgo = "há XXX horas"
        yesterday = "ontem"
        daysAgo = "há XXX dias"
        darkMode = "Modo escuro"
        darkModeDescription = "Alterna entre o modo escuro e o modo claro no ecrã de informação de chamada."
        searching = "A procurar..."
        deleteDataSucceeded = "Eliminação de dados concluída com sucesso!"
        deleteDataFailed = "Falha na eliminação de dados. Tenta novamente mais tarde"
        performancePreferencesUsed =
            "Utilizámos as tuas preferências da aplicação para te oferecer um melhor desempenho"
        settingsUpdated =
            "As definições foram atualizadas para te oferecer um melhor desempenho"
        eulaRequired = "Esta definição requer a aceitação do CLUF"
        missingPermission = "Autorização em falta"
        reminder = "Lembrete"
        settingsAppearance = "Definições - Aspeto"
        cannotCallNumber = "Não é possível ligar para este número"
        searchLimitReached = "Limite de pesquisa atingido, tenta novamente dentro de 1 minuto"
        shareExperience = "Partilha a tua experiência"
        cancelDialog = "Cancelar"
        // Ends with ': ' so that the error text can be appended directly.
        smsFailedError = "Falha no envio do SMS. Erro: "
        favourite = "Favorito"
        // Ends with a space and no question mark, so that the number can be appended directly
        // after it.
        doYouWantToCall = "Queres ligar para "
        personalDataSharingDisabled = "A partilha dos teus dados pessoais está desativada."
        sensitiveDataLimited = "A utilização dos teus dados sensíveis foi limitada"
        sensitiveDataEnabled = "A utilização dos teus dados sensíveis foi ativada"
        disableSharingWarning =
            "Ao desativares a partilha das tuas informações pessoais, estás a restringir alguns dos serviços e conteúdos gratuitos desta aplicação."
        // \n\n inserts a blank line between the warning and the sentence about location settings.
        limitSensitiveWarning =
            "Ao limitares a utilização de dados sensíveis, estás a restringir alguns dos serviços e conteúdos gratuitos da aplicação. \n\nPodes alterar as tuas definições de localização à tua preferência."
        enableSensitiveDataQuestion = "Ativar a utilização de dados sensíveis?"
        locationPermissionRequirement =
            "Para utilizar a funcionalidade de localização da aplicação, é necessário ativar o acesso a dados sensíveis e permitir a localização precisa a todo o momento."
        disableButton = "DESATIVAR"
        limitButton = "LIMITAR"
        enableButton = "ATIVAR"
        callBackLastCaller = "Ligar de volta ao último chamador"
        appearance = "Aspeto"
        microphoneMuted = "Microfone silenciado"
        microphoneUnmuted = "Microfone ativado"
        ringtoneMuted = "Toque silenciado"
        ringtoneUnmuted = "Toque ativado"
        newFeature = "Nova funcionalidade"
        darkModeAvailable = "O modo escuro já está disponível."
        tryIt = "Experimenta!"
        seeCallInfo = "Ver informação de chamada"
        enableCallInfoFuture = "Ativar informação de chamada para chamadas futuras"
        scatteredClouds = "Nuvens dispersas"
        // The weather labels chanceOfRain, humidity, pressure, sunrise, sunset and wind end with a
        // space, and feelsLike ends with ': ', so a value can follow without added spacing; for
        // example, humidity plus 80% gives "Humidade 80%".
        chanceOfRain = "Probabilidade de chuva "
        clearSky = "Céu limpo"
        currentWeather = "Meteorologia atual"
        dailyForecast = "Previsão diária"
        enable = "Ativar"
        feelsLike = "Sensação térmica: "
        fewClouds = "Poucas nuvens"
        hourlyForecast = "Previsão horária"
        humidity = "Humidade "
        mist = "Neblina"
        pressure = "Pressão "
        rain = "Chuva"
        brokenClouds = "Nuvens esparsas"
        showerRain = "Aguaceiros"
        snow = "Neve"
        sunrise = "Nascer do sol "
        sunset = "Pôr do sol "
        thunderstorm = "Trovoada"
        wind = "Vento "
        detailedWeatherInfo =
            "Podes também ativar informações meteorológicas detalhadas para a tua localização atual."
        confirm = "Confirmar"
    }
}
