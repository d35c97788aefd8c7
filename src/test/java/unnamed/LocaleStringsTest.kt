package unnamed

import android.app.Application
import com.calldorado.CalldoradoApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleStringsTest {
    private val saved = Locale.getDefault()

    @After
    fun restore() {
        Locale.setDefault(saved)
        CalldoradoApplication.getInstance(RuntimeEnvironment.getApplication()).configs.clientConfig.language = null
    }

    private fun stringsFor(locale: Locale): LocaleStrings.StringResources {
        Locale.setDefault(locale)
        return LocaleStrings.getLocalizedStrings(RuntimeEnvironment.getApplication())
    }

    @Test
    fun deviceLanguagePicksItsTable() {
        assertEquals("Abbrechen", stringsFor(Locale.GERMANY).cancel)
        assertEquals("Annuler", stringsFor(Locale.FRANCE).cancel)
        assertEquals("Luftfuktighet ", stringsFor(Locale("nb", "NO")).humidity)
        assertEquals("Humidade ", stringsFor(Locale("pt", "PT")).humidity)
    }

    @Test
    fun aConfiguredLanguageWinsOverTheDevice() {
        CalldoradoApplication.getInstance(RuntimeEnvironment.getApplication()).configs.clientConfig.language = "uk"
        assertEquals("Туман", stringsFor(Locale.GERMANY).mist)
    }

    @Test
    fun regionSelectsTheVariantAndUnknownLanguagesFallBackToEnglish() {
        assertSame(LocaleStrings.localeStrings["zh-rTW"], stringsFor(Locale.TAIWAN))
        assertSame(LocaleStrings.localeStrings["zh-rCN"], stringsFor(Locale("zh", "HK")))
        assertSame(LocaleStrings.localeStrings["pt-rBR"], stringsFor(Locale("pt")))
        assertSame(LocaleStrings.localeStrings["es-rES"], stringsFor(Locale("es", "ES")))
        assertSame(LocaleStrings.localeStrings["es-rLA"], stringsFor(Locale("es", "MX")))
        val english = LocaleStrings.localeStrings["en"]
        assertSame(english, stringsFor(Locale("ru", "RU")))
        assertEquals("Cancel", english!!.cancel)
    }
}
