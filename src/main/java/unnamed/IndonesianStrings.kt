/*
 * Supplies Indonesian text for the LocaleStrings.StringResources fields by assigning each one
 * inside the initializer, so an instance is fully filled once constructed. Nothing else happens:
 * there is no lookup or formatting here, and any inherited field not assigned keeps the value the
 * base class gives it. Several texts hold tokens such as ###, #APP_NAME, app_name, xxx, XXX,
 * XX:XX, ##1 and %s, stored literally, as well as trailing spaces and newline escapes that matter
 * when the text is joined with other values.
 */
package unnamed

/**
 * Extends the nested StringResources class and adds no fields or methods of its own.
 */
class IndonesianStrings : LocaleStrings.StringResources() {
    /**
     * The base constructor finishes before this block, so these assignments replace whatever
     * defaults it set.
     */
    init {
        // Order has no effect because no field is assigned twice and none reads another.
        performancePreferencesUsed = "Kami telah menggunakan preferensi aplikasi Anda untuk memberikan kinerja yang lebih baik"
        settingsUpdated = "Pengaturan telah diperbarui untuk memberikan kinerja yang lebih baik"
        eulaRequired = "Pengaturan ini membutuhkan persetujuan atas EULA"
        missingPermission = "Izin Belum Diberikan"
        leave = "Tutup"
        // The same word Batal is also assigned to cancelTitle, cancelLabel and cancelDialog, each
        // a separate field.
        cancel = "Batal"
        // Two spans are enclosed by ### pairs; the markers are part of the stored text, so
        // whatever displays it sees them unchanged.
        privacyAndEulaPrompt = "Harap setujui ###Kebijakan Privasi### dan ###Perjanjian Lisensi Pengguna Akhir### kami"
        thisCall = "Panggilan ini"
        cantTalkNow = "Maaf, tidak dapat bicara sekarang"
        canICallLater = "Boleh saya telepon nanti?"
        onMyWay = "Saya sedang dalam perjalanan"
        writePersonalMessage = "Tulis pesan pribadi"
        remindMeAbout = "Ingatkan saya tentang..."
        messageSent = "Pesan dikirim"
        searchNumber = "Cari Nomor"
        recent = "Baru"
        createReminder = "Buat Pengingat Baru"
        save = "Simpan"
        // okay further down holds the same word.
        ok = "Oke"
        quoteOfDay = "Kutipan hari ini"
        duration = "Durasi"
        privateNumber = "Nomor pribadi"
        incomingCall = "Panggilan masuk"
        adPersonalization = "Personalisasi iklan"
        loading = "Memuat..."
        settingsCall = "Pengaturan - Panggilan"
        accept = "Saya terima"
        // Uses the lower-case app_name token, not the #APP_NAME form found in later texts.
        appUpdatedPrompt = "app_name telah dimutakhirkan – harap terima Kebijakan Privasi dan PLPA yang telah dimutakhirkan juga."
        realTimeCallInfo = "Info panggilan waktu-nyata"
        aftercallRequiresOther = "Tindak lanjut panggilan hanya dapat aktif dengan sekurang-kurangnya satu fitur lain dari tindak lanjut panggilan diaktifkan."
        aftercallPermissionsPrompt =
            "Untuk mengaktifkan fungsi tindak lanjut panggilan, semua izin harus diberikan. Anda ingin mengubah pengaturan izin?"
        overlayPermissionPrompt =
            "Untuk dapat menggunakan fitur tindak lanjut panggilan gratis, kami memerlukan izin tumpuk. Setelah memberikan izin ini, cukup tekan tombol kembali."
        freeAftercall = "Tindak lanjut panggilan gratis"
        // This hint and the two after it share one sentence and differ only in the quoted settings
        // label; protectedAppsHint words its request differently. All four use typographic quotes
        // “ ” rather than ASCII ones.
        autostartHint =
            "Satu hal terakhir! Harap gulir aplikasi ini ke bawah dan aktifkan “Mulai Otomatis” di pengaturan, agar aplikasi dapat berjalan lancar."
        startupAppsHint =
            "Satu hal terakhir! Harap gulir aplikasi ini ke bawah dan aktifkan “Aplikasi saat mulai” di pengaturan, agar aplikasi dapat berjalan lancar."
        autoLaunchHint =
            "Satu hal terakhir! Harap gulir aplikasi ini ke bawah dan aktifkan “Luncurkan Otomatis” di pengaturan, agar aplikasi dapat berjalan lancar."
        protectedAppsHint =
            "Satu hal terakhir! Harap masukkan aplikasi ini ke “Aplikasi Terlindung” di pengaturan, agar aplikasi dapat berjalan lancar."
        // #APP_NAME, with its leading hash, recurs in setupRequiredMessage and
        // enableSettingsMessage below.
        getMostOutOfApp = "Manfaatkan #APP_NAME sebaik-baiknya"
        completeSetup = "Tuntaskan Persiapan"
        // This text and enableSettingsMessage differ only in their closing clause: completing
        // setup versus turning on the settings.
        setupRequiredMessage =
            "#APP_NAME tidak dapat mengidentifikasi dan membantu melindungi Anda dari pemanggil spam jika Anda tidak menuntaskan persiapan aplikasi."
        activate = "Aktifkan"
        enableSettingsMessage =
            "#APP_NAME tidak dapat mengidentifikasi dan membantu melindungi Anda dari pemanggil spam jika Anda tidak menghidupkan pengaturannya."
        callLogPermissionInfo = "Dengan memberi izin ini, aplikasi akan memiliki akses ke Log Panggilan ponsel Anda untuk mengidentifikasi nomor."
        proceed = "Lanjutkan"
        goodMorning = "Selamat pagi"
        // One text covers both siang and sore, joined by a slash.
        goodAfternoon = "Selamat siang/sore"
        goodEvening = "Selamat malam"
        addCallerToContacts = "Tambahkan pemanggil ke kontak"
        // XX:XX and YY:YY are literal tokens for the sunrise and sunset times.
        sunTimes = "Hari ini, matahari terbit pada pukul XX:XX dan terbenam pada pukul YY:YY"
        summary = "Ringkasan"
        lastCall = "Panggilan terakhir"
        editContact = "Edit kontak"
        licenses = "Lisensi"
        // These seven counters use a lower-case xxx token and end with a colon and a space, so
        // text placed after them stays separated.
        callsWithXxxToday = "Jumlah panggilan dengan xxx hari ini: "
        callsWithXxxThisWeek = "Jumlah panggilan dengan xxx minggu ini: "
        callsWithXxxThisMonth = "Jumlah panggilan dengan xxx bulan ini: "
        minutesWithXxxToday = "Menit bertelepon dengan xxx hari ini: "
        minutesWithXxxThisWeek = "Menit bertelepon dengan xxx minggu ini: "
        minutesWithXxxThisMonth = "Menit bertelepon dengan xxx bulan ini: "
        minutesWithXxxTotal = "Menit bertelepon dengan xxx secara total: "
        // Differs from spamCaller only in writing SPAM in capitals.
        spamCallerUpper = "Pengguna SPAM"
        spamCaller = "Pengguna spam"
        searchResult = "Hasil pencarian"
        unknownContact = "Kontak tidak dikenal"
        setReminder = "Pasang pengingat"
        searchOnGoogle = "Cari di Google"
        warnFriends = "Peringatkan teman-temanmu"
        // Same text as missedCall and missedCallTitle below.
        unansweredCall = "Panggilan tidak terjawab"
        identifyContact = "Identifikasi kontak"
        enterName = "Masukkan nama"
        cancelTitle = "Batal"
        // A single ### token here, not a pair as in privacyAndEulaPrompt.
        callBackPrompt = "Panggil kembali ###"
        avoidSpamCalls = "Hindari Panggilan Spam"
        // The two newline escapes put a blank line before the second sentence, which ends with a
        // colon and a space so further text joins it on the same line.
        spamShareMessage =
            "Hai, saya hanya ingin mengabari Anda bahwa saya menerima telepon spam dari nomor ini: ### \n\nJika Anda ingin menerima peringatan spam, unduh aplikasi ini dengan ID pemanggil: "
        pickTime = "Pilih waktu"
        // Durations are fixed text; the numbers are not produced from values.
        fiveMinutes = "5 menit"
        thirtyMinutes = "30 menit"
        oneHour = "1 jam"
        customTime = "Waktu kustom"
        cantTalkCallLater = "Tidak bisa bicara sekarang. Nanti saya telepon"
        cantTalkTextMe = "Tidak bisa bicara sekarang, SMS saya"
        onMyWayEllipsis = "Dalam perjalanan..."
        customMessage = "Pesan kustom"
        sms = "SMS"
        dismiss = "Singkirkan"
        // Same text as privateNumber with an ellipsis appended.
        privateNumberEllipsis = "Nomor pribadi..."
        searchingEllipsis = "Mencari..."
        // Same text as noAnswer and noAnswerTitle.
        noAnswerShort = "Tidak ada jawaban"
        // saveContact reuses the plain save word Simpan.
        saveContact = "Simpan"
        // ##1 is a two-hash token with a digit, distinct from ###.
        missedCallLabel = "Panggilan tidak terjawab saat: ##1"
        contactSaved = "Kontak disimpan"
        sendButton = "Kirim"
        writeReviewOptional = "Tulis ulasan (opsional)"
        writeReview = "Tulis ulasan"
        rateCompany = "Beri nilai perusahaan ini"
        missedCall = "Panggilan tidak terjawab"
        completedCall = "Panggilan selesai"
        noAnswer = "Tidak ada jawaban"
        identifyCallers = "Kenali pemanggil - bahkan yang tidak ada di daftar kontakmu."
        version = "Versi"
        // %s is a Java format specifier; formatted with one argument it is replaced, shown
        // unformatted it appears as is.
        welcomeTo = "Selamat datang di %s"
        goToApp = "Buka aplikasi"
        helpIdentifyNumber = "Bantu teman lain mengidentifikasi nomor ini"
        thanksForHelp = "Terima kasih atas bantuannya!"
        // Written in capitals, like deleteButton and the disable, limit and enable buttons.
        submit = "SIMPAN"
        okay = "Oke"
        overlayPermission = "Izin Overlay"
        neverAskAgain = "Jangan tanyakan lagi"
        deleteConfirmation =
            "Anda yakin?  Jika Anda melanjutkan maka semua data & konten akan dihapus.  Kami tidak lagi dapat memberi Anda layanan kami. Untuk dapat terus menggunakan aplikasi maka Anda perlu untuk opt-in ulang."
        deleteDataAndContent = "Hapus semua data & konten Anda."
        deleteButton = "HAPUS"
        callInfoAfterUnknownCall =
            "Informasi panggilan setelah panggilan telepon dari nomor yang tidak ada di daftar kontak Anda dengan beberapa opsi untuk menangani informasi kontak"
        // Same text as adPersonalization.
        adPersonalizationTitle = "Personalisasi iklan"
        // A newline escape splits the text into two paragraphs within one string.
        callInfoFeatureDescription =
            "Fitur hebat ini akan menunjukkan kepada Anda informasi tentang penelepon yang tidak ada dalam daftar kontak Anda. Anda juga akan memiliki banyak opsi untuk menangani informasi kontak dengan mudah.\nMematikan fitur hebat ini akan mencegah Anda melihat informasi yang bermanfaat ini."
        continueButton = "Lanjutkan"
        keepIt = "Pertahankan"
        // The space after the newline escape begins the second line.
        dismissConfirm = "Anda yakin?\n Anda tidak akan bisa melihat informasi panggilan apa pun."
        callInfoFeatureSummary =
            "Fitur hebat ini memberi Anda informasi mengenai siapa saja yang menelepon dan membantu Anda menghindari penelepon spam"
        settings = "Pengaturan"
        alwaysShowCallInfo = "Selalu tampilkan informasi panggilan"
        callInfoSettings = "Pengaturan informasi panggilan"
        missedCallTitle = "Panggilan tidak terjawab"
        callInfoAfterMissed = "Informasi panggilan setelah panggilan tidak terjawab dengan beberapa opsi untuk menangani informasi kontak."
        completedCallTitle = "Panggilan selesai"
        callInfoAfterCompleted = "Informasi panggilan setelah panggilan selesai dengan beberapa opsi untuk menangani informasi kontak."
        noAnswerTitle = "Tidak ada jawaban"
        // Identical text to callInfoAfterMissed.
        callInfoAfterUnanswered = "Informasi panggilan setelah panggilan tidak terjawab dengan beberapa opsi untuk menangani informasi kontak."
        unknownCallerTitle = "Penelepon tak dikenal"
        other = "Lainnya"
        deleteDataAndContentLabel = "Hapus data & konten Anda"
        customizeAdPersonalization = "Kustomisasi Personalisasi Iklan?"
        adPersonalizationContinue = "Dengan melanjutkan, Anda dapat menyesuaikan preferensi Anda untuk iklan yang dipersonalisasi."
        cancelLabel = "Batal"
        proceedButton = "Lanjutkan"
        about = "Tentang"
        readTermsPrompt = "Baca ketentuan penggunaan dan privasi"
        // Same text as licenses.
        licensesLink = "Lisensi"
        reportIssues = "Laporkan masalah"
        emailIssue = "Masalah email"
        emailIssueInfo =
            "Dengan melanjutkan, Anda akan dipandu ke email Anda, di mana file data akan dilampirkan."
        crashDataDescription =
            "File mengandung data crash terkait masalah dalam aplikasi Anda. Data yang dikumpulkan hanya digunakan untuk memberi tahu kami mengenai crash pada aplikasi Anda agar pengembang kami dapat menganalisis alasan kesalahan tersebut dan memperbaiki semua masalah di pembaruan mendatang. File tidak mengidentifikasi pengguna atau mengumpulkan informasi pribadi dengan cara apa pun dan hanya akan digunakan untuk mengatasi masalah yang dilaporkan."
        crashReportConsent =
            "Dengan melanjutkan, Anda mengonfirmasi bahwa Anda menyetujui layanan ini memiliki hak tak terbatas untuk mengumpulkan data pelaporan crash untuk tujuan yang disebutkan di atas."
        noTitle = "Tanpa judul"
        today = "Hari Ini"
        tomorrow = "Besok"
        messages = "Pesan"
        sendMail = "Kirim Surat"
        calendar = "Kalender"
        web = "Web"
        weatherDataProvider = "Data cuaca disediakan oleh OpenWeather"
        latestNews = "Berita Terkini"
        weatherForecast = "Prakiraan cuaca"
        seeFullArticle = "Lihat artikel lengkap"
        // Relative-time texts: the plural forms carry an upper-case XXX token for the count, while
        // the singular ones and yesterday carry none.
        justNow = "baru saja"
        minuteAgo = "semenit yang lalu"
        minutesAgo = "XXX menit yang lalu"
        hourAgo = "sejam yang lalu"
        hoursAgo = "XXX jam yang lalu"
        yesterday = "kemarin"
        daysAgo = "XXX hari yang lalu"
        darkMode = "Mode gelap"
        darkModeDescription = "Beralih antara mode gelap dan terang untuk layar informasi panggilan."
        // Same text as searchingEllipsis.
        searching = "Mencari..."
        deleteDataSucceeded = "Penghapusan data berhasil!"
        deleteDataFailed = "Penghapusan data gagal. Coba lagi nanti"
        reminder = "Pengingat"
        settingsAppearance = "Pengaturan - Tampilan"
        cannotCallNumber = "Tidak dapat menelepon nomor ini"
        searchLimitReached = "Batas pencarian tercapai, harap coba lagi setelah 1 menit"
        shareExperience = "Bagikan pengalaman Anda"
        cancelDialog = "Batal"
        // Ends with a colon and a space so an error message can follow.
        smsFailedError = "Gagal mengirim SMS. Kesalahan: "
        favourite = "Favorit"
        // Ends with a space and no question mark, reading as the start of a question.
        doYouWantToCall = "Apakah Anda ingin menelepon "
        personalDataSharingDisabled = "Pembagian data pribadi Anda telah dinonaktifkan."
        sensitiveDataLimited = "Penggunaan data sensitif Anda telah dibatasi"
        sensitiveDataEnabled = "Penggunaan data sensitif Anda telah diaktifkan"
        disableSharingWarning =
            "Dengan menonaktifkan pembagian info pribadi Anda, Anda membatasi beberapa layanan dan konten gratis aplikasi ini."
        limitSensitiveWarning =
            "Dengan membatasi penggunaan data sensitif, Anda membatasi beberapa layanan dan konten gratis aplikasi. \n\nAnda dapat mengubah pengaturan lokasi sesuai preferensi Anda."
        enableSensitiveDataQuestion = "Aktifkan penggunaan data sensitif?"
        locationPermissionRequirement =
            "Untuk menggunakan fitur lokasi aplikasi, akses ke data sensitif harus diaktifkan dan lokasi presisi harus diizinkan sepanjang waktu."
        // Capitalised button labels for the disable, limit and enable choices.
        disableButton = "NONAKTIFKAN"
        limitButton = "BATASI"
        enableButton = "AKTIFKAN"
        callBackLastCaller = "Panggil balik penelepon terakhir"
        appearance = "Tampilan"
        microphoneMuted = "Mikrofon dibisukan"
        // The unmuted texts read as "mute turned off", pairing with microphoneMuted and
        // ringtoneMuted.
        microphoneUnmuted = "Bisu mikrofon dimatikan"
        ringtoneMuted = "Nada dering dibisukan"
        ringtoneUnmuted = "Bisu nada dering dimatikan"
        newFeature = "Fitur baru"
        darkModeAvailable = "Mode gelap kini tersedia."
        tryIt = "Coba sekarang!"
        seeCallInfo = "Lihat informasi panggilan"
        enableCallInfoFuture = "Aktifkan informasi panggilan untuk panggilan mendatang"
        brokenClouds = "Berawan pecah"
        // Weather labels that precede a value, such as chanceOfRain, humidity, pressure, sunrise,
        // sunset and wind, end with a space; condition names such as rain or snow do not.
        chanceOfRain = "Kemungkinan hujan "
        clearSky = "Langit cerah"
        currentWeather = "Cuaca Saat Ini"
        dailyForecast = "Prakiraan Harian"
        enable = "Aktifkan"
        // Ends with a colon and a space, unlike the other weather labels.
        feelsLike = "Terasa seperti: "
        fewClouds = "Sedikit berawan"
        hourlyForecast = "Prakiraan Per Jam"
        humidity = "Kelembapan "
        mist = "Berkabut"
        pressure = "Tekanan "
        rain = "Hujan"
        scatteredClouds = "Awan tersebar"
        showerRain = "Hujan deras"
        snow = "Salju"
        sunrise = "Matahari terbit "
        sunset = "Matahari terbenam "
        thunderstorm = "Badai petir"
        wind = "Angin "
        detailedWeatherInfo =
            "Anda juga dapat mengaktifkan informasi cuaca terperinci untuk lokasi Anda saat ini."
        confirm = "Konfirmasi"
    }
}
