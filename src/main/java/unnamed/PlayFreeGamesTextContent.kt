package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The "Play Free Games" label of the game banner, in the given ARGB colour.
 */
@Composable
fun PlayFreeGamesText(textColor: Int) {
    Text(
        text = "Play Free Games",
        modifier = Modifier.padding(start = 3.dp, top = 1.dp, end = 3.dp, bottom = 1.dp),
        color = Color(textColor),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
