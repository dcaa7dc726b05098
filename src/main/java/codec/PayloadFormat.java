package codec;

/** The name of the encoding a stored payload uses. */
public final class PayloadFormat {
    public final String name;

    public PayloadFormat(String name) {
        this.name = name;
    }
}
