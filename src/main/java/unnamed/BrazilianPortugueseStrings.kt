/*
 * Supplies Brazilian Portuguese text for the app's user-facing strings by subclassing
 * LocaleStrings.StringResources and overwriting its inherited properties in a single init block.
 * Kotlin runs the base-class constructor before this init block, so any value the base class gives
 * a property is replaced here. Properties not assigned here keep whatever the base class gives
 * them. The assignments do not depend on each other, so their order does not matter. Several
 * values carry marker tokens or trailing separators as literal text; this class performs no
 * substitution or concatenation at run time.
 */
package unnamed

/**
 * Declares no members of its own, so an instance is simply a StringResources whose properties hold
 * the Portuguese values. Code typed against the base class reads these texts unchanged.
 */
class BrazilianPortugueseStrings : LocaleStrings.StringResources() {

    /**
     * Runs once per instance, after the base constructor. Each right-hand side is a literal or a +
     * join of literals, so every new instance ends up with the same values.
     */
    init {
        seeFullArticle = "Veja o artigo completo"
        darkMode = "Tema escuro"
        darkModeDescription = "Alterne entre os modos claro e escuro para a tela de informações de chamada."

        searching = "Buscando..."

        deleteDataSucceeded = "A exclusão dos dados foi bem-sucedida!"
        deleteDataFailed = "Falha na exclusão dos dados. Tente mais tarde"
        // Four separate properties hold this same word: cancel, cancelLabel, cancelTitle and
        // cancelDialog. Editing one leaves the other three as they are.
        leave = "Sair"
        cancel = "Cancelar"

        // The + joins two literals into one value holding four ### markers, one pair around each
        // of the two link phrases; a marker split across the join would no longer appear whole in
        // the value.
        privacyAndEulaPrompt = "Aceite nossa ###Política de Privacidade### e " +
                "###Acordo de Licença do Usuário Final###"
        thisCall = "Esta chamada"
        cantTalkNow = "Desculpe, não posso falar agora"
        canICallLater = "Posso falar com você mais tarde?"
        onMyWay = "Estou em caminho"
        writePersonalMessage = "Escreva uma mensagem pessoal"
        remindMeAbout = "Lembrar-me de..."
        messageSent = "Mensagem enviada"
        searchNumber = "Buscar número"
        recent = "Recente"

        createReminder = "Criar novo lembrete"
        save = "Salvar"
        ok = "OK"
        quoteOfDay = "Frase do dia"
        duration = "Duração"
        privateNumber = "Número privado"

        incomingCall = "Chamada recebida"

        adPersonalization = "Personalização de anúncio"
        loading = "Carregando..."
        settingsCall = "Configurações - Chamada"
        accept = "Aceito"
        // app_name appears here as plain lower-case text, while getMostOutOfApp,
        // setupRequiredMessage and enableSettingsMessage use #APP_NAME; these are different
        // literal tokens.
        appUpdatedPrompt =
                "O app_name foi atualizado – aceite a Política de Privacidade e EULA atualizados."
        realTimeCallInfo = "Informações de chamadas em tempo real"
        aftercallRequiresOther =
            "O Pós Chamada só pode ficar ativo com pelo menos um outro recurso do Pós Chamada ativado."
        aftercallPermissionsPrompt =
                "Para ativar as funções de Pós Chamada, todas as permissões devem ser concedidas. Você deseja alterar as configurações de permissão?"
        overlayPermissionPrompt =
                "Para você usar o recurso gratuito de Pós Chamada, precisamos solicitar a permissão de notificação flutuante. Após conceder a permissão, pressione Voltar."
        freeAftercall = "Pós Chamada grátis"

        // The three hints share their opening and closing fragments and differ only in the quoted
        // setting name. Each \" puts a literal double quote into the text around that name.
        autostartHint = "Só mais uma coisa! Deslize para baixo até encontrar este app nas " +
                "configurações e ative a opção \"Início automático\" para que o app rode " +
                "perfeitamente."
        startupAppsHint = "Só mais uma coisa! Deslize para baixo até encontrar este app nas " +
                "configurações e ative a opção \"Apps de inicialização\" para que o app rode " +
                "perfeitamente."
        autoLaunchHint = "Só mais uma coisa! Deslize para baixo até encontrar este app nas " +
                "configurações e ative a opção \"Execução automática\" para que o app rode " +
                "perfeitamente."
        // Unlike the three hints above, this one asks the user to add the app to a list rather
        // than to switch an option on, so its middle fragment is worded differently.
        protectedAppsHint = "Só mais uma coisa! Adicione este app aos \"Apps protegidos\" nas " +
                "configurações para que o app rode perfeitamente."
        getMostOutOfApp = "Aproveite o máximo de #APP_NAME"
        completeSetup = "Completar instalação"
        setupRequiredMessage =
                "#APP_NAME não poderá identificar e te proteger de chamadas indesejadas se você não completar a instalação do aplicativo."
        activate = "Ativar"
        enableSettingsMessage =
                "#APP_NAME não poderá identificar e ajudar a te proteger de chamadas indesejadas se você não permitir as configurações."
        callLogPermissionInfo =
                "Ao autorizar essa permissão, o aplicativo terá acesso ao Registro de Chamadas do seu telefone para poder identificar chamadas."
        proceed = "Continuar"

        callInfoSettings = "Configurações de informações de chamada"
        callInfoAfterUnknownCall =
                "Informações de chamada após uma ligação de um número que não está na sua lista de contatos com várias opções para gerenciar as informações do contato"
        dismissConfirm =
                "Tem certeza? Você não poderá ver nenhuma informação de chamada."
        callInfoAfterMissed =
                "Informações de chamada após uma chamada perdida com várias opções para gerenciar as informações do contato."
        callInfoAfterCompleted =
                "Informações de chamada após a conclusão de uma chamada com várias opções para gerenciar as informações do contato."
        callInfoAfterUnanswered =
                "Informações de chamada após uma chamada não atendida com várias opções para gerenciar as informações do contato."
        other = "Outros"
        deleteDataAndContentLabel = "Excluir seus dados e conteúdo"
        cancelLabel = "Cancelar"
        callInfoFeatureSummary =
                "Este ótimo recurso fornece informações sobre quem liga e ajuda a evitar chamadas de spam."
        about = "Sobre"
        readTermsPrompt = "Leia os termos de uso e privacidade"
        reportIssues = "Relatar problema"
        emailIssue = "Relatar problema por e-mail"
        emailIssueInfo =
                "Ao continuar, você será direcionado para o seu e-mail, no qual será anexado um arquivo de dados."
        // A single literal without line breaks, so the whole paragraph reaches the caller as one
        // string.
        crashDataDescription =
                "O arquivo contém dados de falha relacionados ao problema no seu aplicativo. Os dados coletados só são usados para nos informar sobre falhas em seu aplicativo para que nossos desenvolvedores analisem as causas do erro e corrijam qualquer problema em atualizações futuras. O arquivo não identifica os usuários de nenhuma forma nem coleta quaisquer informações pessoais e só será usado para solucionar o problema relatado."
        crashReportConsent =
                "Ao continuar, você confirma que concorda que este serviço tenha direitos irrestritos para coletar dados de relatórios de falha para os fins mencionados acima."
        missedCallTitle = "Chamada perdida"
        completedCallTitle = "Chamada concluída"
        noAnswerTitle = "Não atendida"
        unknownCallerTitle = "Número desconhecido"
        // Each \n is a newline escape, so \n\n leaves a blank line between the two paragraphs of
        // the description.
        callInfoFeatureDescription =
                "Este ótimo recurso exibirá informações de um autor de chamada que não está na sua lista de contatos. \n\nVocê também terá várias opções para gerenciar facilmente as informações do contato. O descarte deste ótimo recurso impedirá que você veja essas informações úteis."

        // Three greetings cover the day; goodEvening uses the same Portuguese phrase that serves
        // for night.
        goodMorning = "Bom dia"
        goodAfternoon = "Boa tarde"
        goodEvening = "Boa noite"

        addCallerToContacts = "Adicionar chamador aos contatos"
        // XX:XX and YY:YY are two distinct literal markers, one for sunrise and one for sunset, so
        // each time slot can be told apart in the text.
        sunTimes = "Hoje, o sol vai nascer às XX:XX e se por às YY:YY"

        summary = "Resumo"
        lastCall = "Última chamada"

        editContact = "Editar contato"

        licenses = "Licenças"

        // These counters contain the xxx marker and end in a colon and a space, so anything
        // appended directly after the value is already separated from the label.
        callsWithXxxToday = "Número de chamadas com xxx hoje: "
        callsWithXxxThisWeek = "Número de chamadas com xxx esta semana: "
        callsWithXxxThisMonth = "Número de chamadas com xxx este mês: "

        // Same layout as the call counts above: an xxx marker inside, a trailing colon and space
        // at the end; minutesWithXxxTotal places xxx at the end of the phrase.
        minutesWithXxxToday = "Minutos de chamada com xxx hoje: "
        minutesWithXxxThisWeek = "Minutos de chamada com xxx esta semana: "
        minutesWithXxxThisMonth = "Minutos de chamada com xxx este mês: "
        minutesWithXxxTotal = "Minutos de chamada totais com xxx: "

        proceedButton = "Continuar"
        keepIt = "Manter"

        spamCallerUpper = "Chamada de SPAM"
        spamCaller = "Chamada de spam"

        searchResult = "Resultado de pesquisa"

        unknownContact = "Contato desconhecido"
        setReminder = "Definir um lembrete"
        searchOnGoogle = "Pesquisar no Google"
        warnFriends = "Avise seus amigos"

        unansweredCall = "Chamada sem resposta"
        identifyContact = "Identifique o contato"

        enterName = "Escreva o nome"
        cancelTitle = "Cancelar"
        // A single ### marker sits after the verb; spamShareMessage below uses the same ### token
        // for the number.
        callBackPrompt = "Retornar ###"
        avoidSpamCalls = "Evite chamadas de spam"
        // Built from two literals: the first ends in \n\n, which leaves a blank line before the
        // second sentence, and the value closes with a colon and a space.
        spamShareMessage = "Oi, só queria queria que você soubesse que estou recebendo chamadas de spam deste número: ###\n\n" +
                "Se você quiser receber alertas de chamadas indesejadas, baixe este app com identificador de chamadas: "

        pickTime = "Escolha uma hora"
        // The durations are plain text with the digits written inside; this class holds no numeric
        // duration.
        fiveMinutes = "5 minutos"
        thirtyMinutes = "30 minutos"
        oneHour = "1 hora"
        customTime = "Personalizar hora"
        cantTalkCallLater = "Não posso falar agora, ligo mais tarde"
        cantTalkTextMe = "Não posso falar agora, envie uma mensagem de texto"
        onMyWayEllipsis = "A caminho..."
        customMessage = "Personalizar mensagem"
        sms = "SMS"
        dismiss = "Dispensar"
        privateNumberEllipsis = "Número privado..."
        searchingEllipsis = "Pesquisando..."
        noAnswerShort = "Sem resposta"
        saveContact = "Salvar"

        // ##1 is a numbered marker, different from the ### and xxx markers used elsewhere.
        missedCallLabel = "Chamada perdida em: ##1"

        contactSaved = "Contato salvo"
        sendButton = "Enviar"

        writeReviewOptional = "Escreva uma avaliação (opcional)"

        writeReview = "Escreva uma avaliação"
        rateCompany = "Avaliar esta empresa"

        settings = "Configurações"

        missedCall = "Chamada perdida"
        completedCall = "Chamada concluída"
        noAnswer = "Sem resposta"

        identifyCallers =
                "Identifique quem está ligando - mesmo as pessoas que não estão na lista de contatos do seu telefone."
        version = "Versão"
        // %s is a Java format specifier, so this value works with String.format and one argument
        // placed after ao.
        welcomeTo = "Bem-vindo(a) ao %s"

        goToApp = "Ir para o aplicativo"
        helpIdentifyNumber = "Ajude outras pessoas a identificar este número"
        thanksForHelp = "Obrigado pela ajuda!"
        // submit, like deleteButton, disableButton, limitButton and enableButton, is written in
        // capitals in the value itself rather than upper-cased at display time.
        submit = "SALVAR"
        okay = "Ok"

        overlayPermission = "Permissão de notificação flutuante"
        neverAskAgain = "Não perguntar mais"
        deleteDataAndContent = "Exclua os seus dados e conteúdo"
        deleteConfirmation =
                "Você tem certeza? Se você prosseguir, todos os dados e conteúdo serão excluídos. Não poderemos mais fornecer a você os nossos serviços, para poder continuar utilizando o aplicativo necessário para reabrir."

        appearance = "Aparência"
        microphoneMuted = "Microfone sem som"
        microphoneUnmuted = "Microfone com som"
        ringtoneMuted = "Toque silenciado"
        ringtoneUnmuted = "Toque não silenciado"
        noTitle = "Sem título"

        today = "Hoje"
        tomorrow = "Amanhã"
        messages = "Mensagens"
        sendMail = "Enviar Correio"
        calendar = "Calendário"
        web = "Web"
        seeCallInfo = "Ver informações da chamada"
        enableCallInfoFuture = "Permitir informações de chamadas para futuras chamadas"

        newFeature = "Novo recurso"
        darkModeAvailable = "O modo escuro agora está disponível."
        tryIt = "Experimente!"

        brokenClouds = "Nuvens esparsas"
        // Several weather labels end in a space as part of the value, so text appended directly
        // stays separated; the others have no trailing space.
        chanceOfRain = "Chance de chuva "
        clearSky = "Céu limpo"
        currentWeather = "Clima atual"
        dailyForecast = "Previsão diária"
        enable = "Habilitar"
        // feelsLike ends in a colon and a space, unlike the other weather labels that end in a
        // bare space or nothing.
        feelsLike = "Sensação térmica: "
        fewClouds = "Poucas nuvens "
        hourlyForecast = "Previsão de hora em hora"
        humidity = "Umidade "
        mist = "Névoa"
        pressure = "Pressão "
        rain = "Chuva"
        scatteredClouds = "Nuvens dispersas"
        showerRain = "Pancada de chuva"
        snow = "Neve"
        sunrise = "Nascer do sol "
        sunset = "Pôr do sol "
        thunderstorm = "Tempestade de raios"
        wind = "Vento "
        detailedWeatherInfo =
                "Você também pode habilitar informações meteorológicas detalhadas para sua localização atual."
        // The weather-provider credit is a fixed sentence that names the data source inside the
        // text.
        weatherDataProvider = "Dados meteorológicos fornecidos pela OpenWeather"
        latestNews = "Últimas notícias"
        weatherForecast = "Previsão do tempo"

        // The plural forms minutesAgo, hoursAgo and daysAgo carry an XXX marker, while justNow,
        // minuteAgo, hourAgo and yesterday are complete phrases without one.
        justNow = "agora mesmo"
        minuteAgo = "há um minuto"
        minutesAgo = "há XXX minutos"
        hourAgo = "há uma hora"
        hoursAgo = "há XXX horas"
        yesterday = "ontem"
        daysAgo = "há XXX dias"

        performancePreferencesUsed =
                "Usamos as preferências do seu app para lhe oferecer um melhor desempenho"
        settingsUpdated =
                "As configurações foram atualizadas para lhe oferecer um melhor desempenho"
        eulaRequired = "Esta configuração requer a aceitação do EULA"
        missingPermission = "Permissão ausente"

        reminder = "Lembrete"

        settingsAppearance = "Configurações - Aparência"
        cannotCallNumber = "Não é possível ligar para este número"
        // The one-minute wait is written inside the text; no timer value is defined in this class.
        searchLimitReached =
                "Limite de buscas atingido. Tente novamente após 1 minuto"
        shareExperience = "Compartilhe sua experiência"
        cancelDialog = "Cancelar"
        // smsFailedError ends in a colon and a space, and doYouWantToCall ends in a space, so each
        // reads as a prefix for text appended after it.
        smsFailedError = "Falha ao enviar SMS. Erro: "
        favourite = "Favorito"
        doYouWantToCall = "Você deseja ligar para "

        personalDataSharingDisabled = "O compartilhamento dos seus dados pessoais está desativado."
        sensitiveDataLimited = "O uso dos seus dados sensíveis foi limitado"
        sensitiveDataEnabled = "O uso dos seus dados sensíveis foi ativado"
        disableSharingWarning =
                "Ao desativar o compartilhamento das suas informações pessoais, você está restringindo alguns dos serviços e conteúdos gratuitos deste app."
        limitSensitiveWarning =
                "Ao limitar o uso de dados sensíveis, você está restringindo alguns dos serviços e conteúdos gratuitos do app. \n\nVocê pode alterar as configurações de localização conforme sua preferência."
        enableSensitiveDataQuestion = "Ativar o uso de dados sensíveis?"

        locationPermissionRequirement =
                "Para usar o recurso de localização do app, o acesso aos dados sensíveis precisa estar ativado e a localização precisa precisa ser permitida o tempo todo."

        // The button labels in this group are written in capitals, unlike continueButton and
        // confirm below.
        deleteButton = "EXCLUIR"
        disableButton = "DESATIVAR"
        limitButton = "LIMITAR"
        enableButton = "ATIVAR"

        callBackLastCaller = "Ligar de volta para o último chamador"
        adPersonalizationTitle = "Personalização de anúncios"
        alwaysShowCallInfo = "Sempre mostrar informações da chamada"
        customizeAdPersonalization = "Personalizar anúncios?"
        adPersonalizationContinue =
                "Ao continuar, você pode personalizar suas preferências para anúncios personalizados."
        continueButton = "Continuar"
        // licensesLink and licenses hold the same word as separate properties.
        licensesLink = "Licenças"
        confirm = "Confirmar"
    }
}
