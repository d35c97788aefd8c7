/*
 * SAX handler that turns RSS item elements into RssFeedModel objects collected in items.
 * startElement clears textBuffer and characters appends to it, so at each endElement the buffer
 * holds the text read since the most recent start tag. Closing title, pubDate, link or description
 * copies that text into currentItem, and closing item stores the model and starts a fresh one.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class RssFeedHandler extends DefaultHandler {
    public int itemCount = 0;
    public RssFeedModel currentItem = new RssFeedModel();
    public StringBuilder textBuffer = new StringBuilder();
    public final ArrayList items = new ArrayList<>();

    public final void characters(char[] ch, int start, int length) {
        this.textBuffer.append(new String(ch, start, length));
    }

    public final void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (localName.equalsIgnoreCase("title")) {
            ALog.INSTANCE.d("CardNews", "title ".concat(this.textBuffer.toString()));
            this.currentItem.title = this.textBuffer.toString();
        } else if (localName.equalsIgnoreCase("pubDate")) {
            this.currentItem.pubDate = this.textBuffer.toString();
        } else if (localName.equalsIgnoreCase("link")) {
            this.currentItem.link = this.textBuffer.toString();
        } else if (localName.equalsIgnoreCase("description")) {
            this.currentItem.description = this.textBuffer.toString();
        }

        if (localName.equalsIgnoreCase("item")) {
            this.items.add(this.currentItem);
            this.currentItem = new RssFeedModel();
            this.itemCount = this.itemCount + 1;
            // stops parsing once 20 items are collected
            if (this.itemCount >= 20) {
                throw new SAXException();
            }
        }

    }

    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        this.textBuffer = new StringBuilder();
    }
}
