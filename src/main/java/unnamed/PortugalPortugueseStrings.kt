package unnamed

/**
 * Portuguese values for the shared StringResources fields. Each field is assigned separately, so
 * several fields can hold the same text (four read "Cancelar" and two read "Guardar"). Changing
 * one field never changes another.
 */
class PortugalPortugueseStrings : LocaleStrings.StringResources() {
    /**
     * Kotlin runs the superclass constructor before this block. Every assignment here therefore
     * replaces whatever value StringResources set for that field.
     */
    init {
        exitLabel = "Sair"
        cancelLabel2 = "Cancelar"
        // The ### token appears in pairs around each linked phrase, four in all. Translations
        // should keep the same count and position, because the token is literal text and any
        // processing of it sees exactly these characters.
        privacyPolicyText = "Aceite a nossa ###Política de Privacidade### e o nosso ###Acordo de Licenciamento de Utilizador FInal###"
        thisCallLabel = "Esta chamada"
        apologyReplyText = "Lamento, mas não posso falar agora"
        callBackLaterText = "Posso ligar-lhe mais tarde?"
        onMyWayText = "Estou a caminho"
        customMessageLabel = "Escrever mensagem pessoal"
        remindMeLabel = "Lembrar-me de..."
        messageSentLabel = "Mensagem enviada"
        searchNumberLabel = "Pesquisar número"
        recentLabel = "Recente"
        createReminderLabel = "Criar novo lembrete"
        saveLabel = "Guardar"
        okLabel = "OK"
        dailyQuoteLabel = "Citação do dia"
        durationLabel = "Duração"
        privateNumberLabel = "Número privado"
        incomingCallLabel = "Chamada recebida"
        adsPersonalizationLabel = "Personalização de anúncios"
        loadingLabel = "A carregar..."
        callSettingsTitle = "Definições - Chamada"
        acceptedLabel = "Aceito"
        // Unlike later strings, this one carries the lowercase token app_name instead of
        // #APP_NAME. Both spellings stay as written so that text handling matching either form
        // still finds it.
        appUpdatedMessage = "O app_name foi atualizado - por favor, aceita a Política de Privacidade e o EULA."
        realtimeCallInfoTitle = "Informação de chamada em tempo real"
        // Long values are split onto the next line only for width. The string itself is a single
        // literal with no embedded line break.
        postCallPopupNote =
            "O pop-up pós-chamada só pode estar ativo com, pelo menos, uma outra funcionalidade pós-chamada ativada."
        permissionsRequiredMessage =
            "De forma a ativar as funcionalidades pós-chamada, precisa de conceder todas as autorizações. Pretende alterar as definições de autorização?"
        overlayPermissionMessage =
            "De forma a utilizar a funcionalidade pop-up pós-chamada gratuita, é necessária a autorização de sobreposição. Depois de a ativar, prima voltar."
        freePostCallPopupTitle = "Pop-up pós-chamada grátis"
        autostartHint =
            "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa o \"Autostart\" nas definições para que funcione perfeitamente."
        startupAppsHint =
            "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa \"Startup apps\" nas definições para que funcione perfeitamente."
        autoLaunchHint =
            "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa o \"Auto Launch\" nas definições para que funcione perfeitamente."
        protectedAppsHint =
            "Só mais uma coisa! Por favor, adiciona esta aplicação a \"Protected apps\" nas definições para que a aplicação funcione perfeitamente."
        // #APP_NAME is kept verbatim inside the sentence, here and in the two setup messages
        // below.
        getMostOutOfAppTitle = "Tira o máximo partido do #APP_NAME"
        completeSetupLabel = "Concluir a configuração"
        setupIncompleteMessage =
            "O #APP_NAME não pode identificar e ajudar a proteger-te de quem efetua chamadas de spam se não concluires a configuração da aplicação."
        activateLabel = "Ativar"
        settingsNotEnabledMessage =
            "O #APP_NAME não pode identificar e ajudar a proteger-te de quem efetua chamadas de spam se não ativares as definições."
        callLogPermissionMessage =
            "Ao permitir esta autorização, a aplicação terá acesso ao Registo de chamadas do telemóvel para identificar números."
        continueLabel = "Continuar"
        goodMorningLabel = "Bom dia"
        goodAfternoonLabel = "Boa tarde"
        goodEveningLabel = "Boa noite"
        addCallerToContactsLabel = "Adicionar o chamador aos contactos"
        // XX:XX and YY:YY are two separate time slots in this sentence. Keeping them distinct lets
        // sunrise and sunset be placed independently.
        sunriseSunsetText = "Hoje, o sol nasce às XX:XX e põe-se às YY:YY"
        summaryLabel = "Resumo"
        lastCallLabel = "Última chamada"
        editContactLabel = "Editar contacto"
        deleteDataTitle = "Elimina os teus dados e conteúdo"
        deleteDataWarning =
            "Tens a certeza? Se continuares, todos os seus dados e outros conteúdos serão eliminados. Deixaremos de poder oferecer-te os nossos serviços. Para continuar a utilizar a aplicação, precisas de aceitar as condições."
        deleteUpperLabel = "APAGAR"
        licensesLabel = "Licenças"
        // These call statistics lines keep xxx as the contact slot and end with ": ". Text placed
        // directly after them stays separated, for example "...hoje: " followed by 3 gives
        // "...hoje: 3".
        callCountTodayLabel = "Número de chamadas com xxx hoje: "
        callCountWeekLabel = "Número de chamadas com xxx esta semana: "
        callCountMonthLabel = "Número de chamadas com xxx este mês: "
        callMinutesTodayLabel = "Minutos de chamada com xxx hoje: "
        callMinutesWeekLabel = "Minutos de chamada com xxx esta semana: "
        callMinutesMonthLabel = "Minutos de chamada com xxx este mês: "
        callMinutesTotalLabel = "Minutos de chamada com xxx no total: "
        spamCallLabelUpper = "Chamada de SPAM"
        spamCallLabel = "Chamada de spam"
        searchResultLabel = "Resultado de pesquisa"
        unknownContactLabel = "Contacto desconhecido"
        setReminderLabel = "Definir um lembrete"
        searchGoogleLabel = "Pesquisar no Google"
        notifyFriendsLabel = "Avisa os teus amigos"
        callNotAnsweredMessage = "A chamada não foi atendida"
        identifyContactLabel = "Identificar contacto"
        enterNameLabel = "Inserir nome"
        cancelActionLabel = "Cancelar"
        // A single ### marks where text goes. It sits at the end of the phrase, so anything
        // inserted follows "Ligar de volta ".
        callBackTemplate = "Ligar de volta ###"
        avoidSpamLabel = "Evitar chamadas de spam"
        // The \n\n leaves one blank line between the two sentences. The value ends with ": ", so
        // whatever is appended directly after it starts after a space.
        spamReportMessage =
            "Olá, quero só informar-te que estou a receber chamadas de spam deste número: ###\n\nSe pretendes receber alertas de spam, transfere esta aplicação com o seguinte ID da chamada: "
        chooseTimeLabel = "Escolhe uma hora"
        fiveMinutesLabel = "5 minutos"
        thirtyMinutesLabel = "30 minutos"
        oneHourLabel = "1 hora"
        customTimeLabel = "Hora personalizada"
        busyCallBackMessage = "Agora, não posso falar. Ligo-te mais tarde"
        busySendSmsMessage = "Agora, não posso falar. Envia-me um SMS"
        onMyWayEllipsisText = "Estou a caminho..."
        customMessageTitle = "Mensagem personalizada"
        smsLabel = "SMS"
        ignoreLabel = "Ignorar"
        privateNumberEllipsis = "Número privado..."
        searchingLabel = "A procurar..."
        noAnswerLabel = "Sem resposta"
        saveButtonLabel = "Guardar"
        // ##1 is a different token from ### and XXX. It must stay exactly as written to match this
        // string's own slot.
        missedCallAtTemplate = "Chamada perdida à(s): ##1"
        contactSavedLabel = "Contacto guardado"
        sendLabel = "Enviar"
        commentHintOptional = "Escrever um comentário (opcional)"
        commentHint = "Escrever um comentário"
        rateBusinessLabel = "Classificar este empresa"
        missedCallLabel2 = "Chamada perdida"
        completedCallLabel = "Chamada concluída"
        noResponseLabel = "Sem resposta"
        callerIdentityDescription = "Identidade de quem faz a chamada - mesmo que não esteja na lista de contactos."
        versionLabel = "Versão"
        // %s is a standard format specifier. String.format(welcomeToAppTemplate, name) yields
        // "Bem-vindo ao " followed by the name, and one argument is expected.
        welcomeToAppTemplate = "Bem-vindo ao %s"
        goToAppLabel = "Ir para a aplicação"
        helpOthersIdentifyText = "Ajuda os outros a identificar este número"
        thanksForHelpingLabel = "Obrigado por ajudares!"
        saveUpperLabel = "GUARDAR"
        yesLabel = "Sim"
        overlayPermissionLabel = "Autorização de sobreposição"
        dontAskAgainLabel = "Não voltar a perguntar"
        callInfoAfterUnknownDescription =
            "Informações de chamada após uma chamada de um número que não está na sua lista de contactos, com várias opções para lidar com as informações de contacto"
        adsPersonalizationTitle = "Personalização de anúncios"
        callInfoFeatureDescription =
            "Esta excelente funcionalidade mostra informações sobre um autor de chamada que não está na sua lista de contactos. Também tem muitas opções para lidar facilmente com as informações de contacto.\nIgnorar esta excelente funcionalidade vai impedir que veja estas informações úteis.\n"
        proceedLabel = "Prosseguir"
        keepItLabel = "Mantê-la"
        confirmExitMessage =
            "Tem a certeza?\n Não vai ser capaz de ver quaisquer informações de chamada."
        callInfoIntroDescription =
            "Esta excelente funcionalidade fornece informações sobre quem liga e ajuda a evitar chamadas de \"spam\""
        settingsLabel = "Configurações"
        alwaysShowCallInfoLabel = "Mostrar sempre informações de chamada"
        callInfoSettingsTitle = "Configurações de informações de chamada"
        missedCallTitle = "Chamada perdida"
        missedCallDescription =
            "Informações de chamada após uma chamada perdida, com várias opções para lidar com as informações de contacto."
        completedCallTitle = "Chamada concluída"
        completedCallDescription =
            "Informações de chamada após a conclusão de uma chamada, com várias opções para lidar com as informações de contacto."
        noResponseTitle = "Sem resposta"
        noResponseDescription =
            "Informações de chamada após uma chamada não atendida, com várias opções para lidar com as informações de contacto."
        unknownCallerLabel = "Autor da chamada desconhecido"
        othersLabel = "Outros"
        deleteDataLabel = "Eliminar os seus dados e conteúdos"
        personalizeAdsQuestion = "Personalizar a Personalização de Anúncios?"
        personalizeAdsDescription =
            "Ao continuar, pode personalizar as suas preferências para os anúncios personalizados."
        cancelDialogLabel = "Cancelar"
        continueDialogLabel = "Continuar"
        aboutLabel = "Sobre"
        readTermsLabel = "Leia os termos de utilização e privacidade"
        licensesMenuLabel = "Licenças"
        reportProblemLabel = "Informar problema"
        sendProblemEmailLabel = "Enviar problema por e-mail"
        sendEmailDescription =
            "Ao continuar, vai ser direcionado para o seu e-mail, ao qual vai ser anexado um ficheiro de dados."
        crashDataDescription =
            "O ficheiro contém dados de falha relacionados com o problema na sua aplicação. Os dados recolhidos são usados apenas para informar-nos sobre as falhas na sua aplicação para que os nossos programadores analisem as causas do erro e corrijam quaisquer problemas em futuras atualizações. O ficheiro não identifica os utilizadores nem recolhe informações pessoais de forma alguma e vai ser usado apenas para resolver o problema relatado."
        crashDataConsentDescription =
            "Ao continuar, confirma que aceita que este serviço tenha direitos irrestritos para recolher dados de relatórios de falhas para os fins acima mencionados."
        untitledLabel = "Sem título"
        todayLabel = "Hoje"
        tomorrowLabel = "Amanhã"
        messagesLabel = "Mensagens"
        sendMailLabel = "Enviar Correio"
        calendarLabel = "Calendário"
        webLabel = "Web"
        weatherProviderCredit = "Dados meteorológicos fornecidos por OpenWeather"
        latestNewsLabel = "Últimas Notícias"
        weatherForecastLabel = "Previsão meteorológica"
        viewFullArticleLabel = "Ver artigo completo"
        justNowLabel = "agora mesmo"
        oneMinuteAgoLabel = "há um minuto"
        // XXX in the relative time templates is one slot per string. "há XXX minutos" with 5
        // becomes "há 5 minutos".
        minutesAgoTemplate = "há XXX minutos"
        oneHourAgoLabel = "há uma hora"
        hoursAgoTemplate = "há XXX horas"
        yesterdayLabel = "ontem"
        daysAgoTemplate = "há XXX dias"
        darkModeLabel = "Modo escuro"
        darkModeDescription = "Alterna entre o modo escuro e o modo claro no ecrã de informação de chamada."
        searchingProgressLabel = "A procurar..."
        dataDeletedSuccessMessage = "Eliminação de dados concluída com sucesso!"
        dataDeleteFailedMessage = "Falha na eliminação de dados. Tenta novamente mais tarde"
        preferencesUsedMessage =
            "Utilizámos as tuas preferências da aplicação para te oferecer um melhor desempenho"
        settingsUpdatedMessage =
            "As definições foram atualizadas para te oferecer um melhor desempenho"
        eulaRequiredMessage = "Esta definição requer a aceitação do CLUF"
        missingPermissionLabel = "Autorização em falta"
        reminderLabel = "Lembrete"
        settingsAppearanceTitle = "Definições - Aspeto"
        cannotCallNumberMessage = "Não é possível ligar para este número"
        searchLimitMessage = "Limite de pesquisa atingido, tenta novamente dentro de 1 minuto"
        shareExperienceLabel = "Partilha a tua experiência"
        cancelDialogLabel2 = "Cancelar"
        // Ends with "Erro: ", so text appended directly becomes the error detail on the same line.
        smsSendFailedMessage = "Falha no envio do SMS. Erro: "
        favoriteLabel = "Favorito"
        // Ends with a space and no question mark. Whatever follows completes the question.
        callConfirmPrompt = "Queres ligar para "
        personalDataSharingDisabledMessage = "A partilha dos teus dados pessoais está desativada."
        sensitiveDataLimitedMessage = "A utilização dos teus dados sensíveis foi limitada"
        sensitiveDataEnabledMessage = "A utilização dos teus dados sensíveis foi ativada"
        disablePersonalSharingWarning =
            "Ao desativares a partilha das tuas informações pessoais, estás a restringir alguns dos serviços e conteúdos gratuitos desta aplicação."
        limitSensitiveDataWarning =
            "Ao limitares a utilização de dados sensíveis, estás a restringir alguns dos serviços e conteúdos gratuitos da aplicação. \n\nPodes alterar as tuas definições de localização à tua preferência."
        enableSensitiveDataQuestion = "Ativar a utilização de dados sensíveis?"
        locationSensitiveDataRequiredMessage =
            "Para utilizar a funcionalidade de localização da aplicação, é necessário ativar o acesso a dados sensíveis e permitir a localização precisa a todo o momento."
        disableUpperLabel = "DESATIVAR"
        limitUpperLabel = "LIMITAR"
        enableUpperLabel = "ATIVAR"
        callBackLastCallerLabel = "Ligar de volta ao último chamador"
        appearanceLabel = "Aspeto"
        micMutedLabel = "Microfone silenciado"
        micEnabledLabel = "Microfone ativado"
        ringerMutedLabel = "Toque silenciado"
        ringerEnabledLabel = "Toque ativado"
        newFeatureLabel = "Nova funcionalidade"
        darkModeAvailableMessage = "O modo escuro já está disponível."
        tryItLabel = "Experimenta!"
        viewCallInfoLabel = "Ver informação de chamada"
        enableCallInfoFutureLabel = "Ativar informação de chamada para chamadas futuras"
        scatteredCloudsLabel = "Nuvens dispersas"
        // Several weather labels end with a space, and feelsLikeLabel ends with ": ". A value
        // appended directly reads as "Humidade 80%" instead of running into the word.
        rainChanceLabel = "Probabilidade de chuva "
        clearSkyLabel = "Céu limpo"
        currentWeatherLabel = "Meteorologia atual"
        dailyForecastLabel = "Previsão diária"
        enableLabel = "Ativar"
        feelsLikeLabel = "Sensação térmica: "
        fewCloudsLabel = "Poucas nuvens"
        hourlyForecastLabel = "Previsão horária"
        humidityLabel = "Humidade "
        mistLabel = "Neblina"
        pressureLabel = "Pressão "
        rainLabel = "Chuva"
        brokenCloudsLabel = "Nuvens esparsas"
        showersLabel = "Aguaceiros"
        snowLabel = "Neve"
        sunriseLabel = "Nascer do sol "
        sunsetLabel = "Pôr do sol "
        thunderstormLabel = "Trovoada"
        windLabel = "Vento "
        detailedWeatherHintMessage =
            "Podes também ativar informações meteorológicas detalhadas para a tua localização atual."
        confirmLabel = "Confirmar"
    }
}
