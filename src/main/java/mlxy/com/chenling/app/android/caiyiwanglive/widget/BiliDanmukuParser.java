/*
 * Builds the set of danmakus for the danmaku library from an XML stream. parse walks the stream
 * once and turns each d element with at least four p fields into a danmaku made by the context's
 * factory for its type, then returns them. A missing or non-stream source gives an empty set. The
 * stream is closed here in every case. A malformed document or number stops the reading but keeps
 * the danmakus already added.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.widget;

import android.graphics.Color;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Reads danmakus in the Bili XML form (R.raw.comments): one element a danmaku,
 * &lt;d p="time,type,size,color,..."&gt;text&lt;/d&gt;, time in seconds, size in px at density 1,
 * color as a decimal RGB number. The data source is the InputStream the Bili loader was given.
 */
public class BiliDanmukuParser extends BaseDanmakuParser {

    @Override
    protected IDanmakus parse() {
        Danmakus danmakus = new Danmakus();
        if (mDataSource == null || !(mDataSource.data() instanceof InputStream)) {
            return danmakus;
        }
        InputStream in = (InputStream) mDataSource.data();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int index = 0;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Every other event and element is passed over.
                if (event != XmlPullParser.START_TAG || !"d".equals(parser.getName())) {
                    continue;
                }
                // The attribute must be read before nextText, because nextText moves the parser to
                // the end tag, where the attributes are gone.
                String p = parser.getAttributeValue(null, "p");
                String text = parser.nextText();
                String[] values = p == null ? new String[0] : p.split(",");
                // Elements with fewer than four fields are skipped; fields after the fourth are
                // ignored.
                if (values.length < 4) {
                    continue;
                }
                // Seconds become milliseconds; for example "12.5" gives 12500.
                long time = (long) (Float.parseFloat(values[0]) * 1000);
                int type = Integer.parseInt(values[1]);
                float textSize = Float.parseFloat(values[2]);
                // The number is parsed as a long and ORed with full alpha before the cast. For
                // example "16777215" becomes 0xffffffff, opaque white.
                int color = (int) (0x00000000ff000000L | Long.parseLong(values[3]));
                BaseDanmaku item = mContext.mDanmakuFactory.createDanmaku(type);
                item.setTime(time);
                // For example, size 25 at density 2.0 becomes 25 × 1.4 = 35.
                item.textSize = textSize * (mDisp.getDensity() - 0.6f);
                item.textColor = color;
                // Every opaque color is an int at least Color.BLACK, so only pure black
                // (0xff000000) gets a white shadow. White, which is -1, gets a black one.
                item.textShadowColor = color <= Color.BLACK ? Color.WHITE : Color.BLACK;
                item.text = text;
                // Indexes follow document order and count only the danmakus kept.
                item.index = index++;
                danmakus.addItem(item);
            }
        } catch (XmlPullParserException | IOException | NumberFormatException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return danmakus;
    }
}
