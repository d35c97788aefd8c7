/*
 * Draws a 100 dp tall clickable ad strip: a row of cropped images sharing the width, with a
 * colored card holding the free-games label over the top-left corner and a small "Ad" badge over
 * the top-right corner. Both color parameters are ARGB ints turned into Compose colors: textColor
 * fills the card and orangeColor is passed on to PlayFreeGamesText. The Box stacks its children in
 * order, so the card and badge, drawn later, sit above the images.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AdImageBanner {
    @Composable
    fun drawImageStripAd(
        imageRes: List<Int>,
        orangeColor: Int,
        textColor: Int,
        onClick: () -> Unit
    ) {
        // The click handler is on the outer Box, so a tap on the strip calls onClick.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .clickable { onClick() }
        ) {
            Row {
                // Each image gets weight 1f, so N images split the row's width evenly: with three
                // images, each slot is a third of the width less 7 dp padding on every side. Crop
                // fills each slot, clipped to 5 dp rounded corners. An empty list leaves only the
                // card and badge.
                imageRes.forEach { image ->
                    Image(
                        modifier = Modifier
                            .padding(7.dp)
                            .weight(1f)
                            .clip(RoundedCornerShape(5.dp)),
                        painter = painterResource(image),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Card(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = 2.dp, start = 2.dp),
                shape = RoundedCornerShape(5.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color(textColor)
                ),
            ) {
                PlayFreeGamesText(orangeColor)
            }
            // Fixed 21 x 15 dp badge inset 5 dp from the top-right corner, with its own fixed
            // background color rather than either parameter.
            Box(
                modifier = Modifier
                    .padding(top = 5.dp, end = 5.dp)
                    .background(
                        Color(android.graphics.Color.parseColor("#fcb41c")),
                        RoundedCornerShape(2.dp)
                    )
                    .align(Alignment.TopEnd)
                    .width(21.dp)
                    .height(15.dp)
            ) {
                // Turning off font padding keeps the 12 sp bold label centered inside the 15 dp
                // tall badge.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "Ad",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
    }
}
