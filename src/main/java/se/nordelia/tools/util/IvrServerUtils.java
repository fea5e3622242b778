package se.nordelia.tools.util;

public final class IvrServerUtils {

    private IvrServerUtils() {

    }

    public static String encodeNumber(String numberToEncode, String encodeKeyNumber) {

        StringBuilder returnString = new StringBuilder();

        for (int i = 0; i < numberToEncode.length(); i++) {

            // 1. Get numberToEncode at i.
            int orgNumber = Integer.valueOf(numberToEncode.substring(i, i + 1));

            // 2. Get index for encodeKeyNumber. This must always start at zero
            // and wrap around (modulus) so the key repeats over the whole number.
            int keyIndex = i % encodeKeyNumber.length();

            // 3. Get key number.
            int keyNumber = Integer.valueOf(encodeKeyNumber.substring(keyIndex, keyIndex + 1));

            // 4. Change number and append to encoded string
            int newNumber = orgNumber + keyNumber;
            if (newNumber > 9) {
                newNumber = newNumber - 10;
            }

            returnString.append(newNumber);

        }

        return returnString.toString();
    }

    public static String decodeNumber(String numberToDecode, String decodeKeyNumber) {

        StringBuilder returnString = new StringBuilder();

        for (int i = 0; i < numberToDecode.length(); i++) {

            // 1. Get numberToDecode at i.
            int orgNumber = Integer.valueOf(numberToDecode.substring(i, i + 1));

            // 2. Get index for decodeKeyNumber. This must always start at zero
            // and wrap around (modulus) so the key repeats over the whole number.
            int keyIndex = i % decodeKeyNumber.length();

            // 3. Get key number.
            int keyNumber = Integer.valueOf(decodeKeyNumber.substring(keyIndex, keyIndex + 1));

            // 4. Change number and append to decoded string
            int newNumber = orgNumber - keyNumber;
            if (newNumber < 0) {
                newNumber = newNumber + 10;
            }

            returnString.append(newNumber);

        }

        return returnString.toString();
    }

    public static String getMaskedString(String stringToMask) {
        StringBuilder returnBuilder = new StringBuilder(stringToMask);

        if (stringToMask.length() > 3) {
            for (int i = 0; i < stringToMask.length() - 4; i++) {
                returnBuilder = returnBuilder.replace(i, i + 1, "*");
            }
        }
        return returnBuilder.toString();
    }
}
