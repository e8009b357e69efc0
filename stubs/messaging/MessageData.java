// Stand-in for androidx.webkit's WebMessageCompat payload: type 0 text, 1 array buffer.
package messaging;

public final class MessageData {
    public final int type;
    public final String text;
    public final byte[] bytes;

    public MessageData(String text) {
        this.type = 0;
        this.text = text;
        this.bytes = null;
    }

    public MessageData(byte[] bytes) {
        this.type = 1;
        this.text = null;
        this.bytes = bytes;
    }
}
