package resolver

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.elvalia.homepagelib.ViewIds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextResolverTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val resolver = TextResolver(context)

    @Test
    fun resolvesStringResourcesAndPlainText() = runBlocking {
        // The cast throws, and so fails the test, if resolve returns null or another kind of text
        // value.
        val resource = resolver.resolve("res://app_name") as TextValue.ResourceText
        assertEquals("PIP Collage", context.getString(resource.textRes))
        assertEquals(TextValue.PlainText("Hello"), resolver.resolve("text://Hello"))
        assertNull(resolver.resolve("res://no_such_string"))
        assertNull(resolver.resolve("https://example.invalid/x"))
    }

    @Test
    fun pinnedIdKeepsTheValueTheCodeHolds() {
        // Fails as soon as the id held in ViewIds and the id generated in the photoactivity R
        // class differ.
        assertEquals(ViewIds.layoutLoading, com.elvalia.photoactivity.R.id.layoutLoading)
    }
}
