package se.nordelia.tools.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Deep copies of serializable object graphs.
 */
public class ObjectCloner {

    private ObjectCloner() {
    }

    /**
     * A copy of the object and everything it refers to, made by serializing and reading it back.
     *
     * @throws IllegalArgumentException when some part of the graph is not serializable
     */
    public static Object deepCopy(Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return in.readObject();
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot copy " + object + ": " + e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
