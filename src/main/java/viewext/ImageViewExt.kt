package viewext

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView

/** Shows a Base64-encoded image (Base64.DEFAULT); bytes that are not an image leave the view empty. */
fun ImageView.setBase64(base64: String) {
    val bytes = Base64.decode(base64, Base64.DEFAULT)
    setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
}
