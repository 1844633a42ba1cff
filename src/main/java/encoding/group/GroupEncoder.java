package encoding.group;

/**
 * Maps each input character to one value in 0..39 and writes the values out in groups of three.
 */
final class GroupEncoder extends ActivityStateKt {
    @Override
    public void decode(CallbackNotifier buffer) {
        StringBuilder acc = new StringBuilder();

        while (buffer.hasRemaining()) {
            char c = buffer.read();
            // The position is advanced for every character read, so flushGroup can step it back by
            // the number of values still held.
            buffer.position++;

            // append char value to the current accumulator
            encodeChar(c, acc);

            // if three encoded chars, flush the accumulator
            if (acc.length() > 0 && acc.length() % 3 == 0) {
                emitGroup(buffer, acc);

                // stop when the check no longer returns this encoder's mode
                if (EncodingUtils.remainingInGroup(buffer.getData(), buffer.position, getGroupSize()) != getGroupSize()) {
                    buffer.setState(0);
                    break;
                }
            }
        }

        // flush what is left in the accumulator
        flushGroup(buffer, acc);
    }

    // returns number of input characters consumed
    @Override
    int encodeChar(char c, StringBuilder acc) {
        // Mapping: '\r' 0, '*' 1, '>' 2, ' ' 3, digits 4..13, 'A'..'Z' 14..39. For example, '7'
        // gives 11 and 'Z' gives 39.
        char mapped;
        switch (c) {
            case '\r':
                mapped = 0x00;
                break;
            case ' ':
                mapped = 0x03;
                break;
            case '>':
                mapped = 0x02;
                break;
            case '*':
                mapped = 0x01;
                break;
            default:
                if (c < '0' || c > '9') {
                    if (c >= 'A' && c <= 'Z') {
                        mapped = (char) (c - 'A' + 14);
                    } else {
                        // Any other character, lowercase included, is reported and counted as
                        // consumed, but it adds nothing to the accumulator and does not count
                        // toward a group of three.
                        EncodingUtils.reportInvalidChar(c);
                        return 1;
                    }
                } else {
                    mapped = (char) (c - '0' + 4);
                }
                break;
        }
        acc.append(mapped);
        return 1;
    }

    @Override
    public int getGroupSize() {
        // Keep this equal to the literal 3 in decode's flush test.
        return 3;
    }

    @Override
    void flushGroup(CallbackNotifier buffer, StringBuilder acc) {
        buffer.prepare();

        final int bufferRemaining = buffer.getSource().length() - buffer.offset();

        // roll back over the characters still held in the accumulator
        final int inputConsumed = acc.length();
        buffer.position -= inputConsumed;

        // write 0xFE unless at most one character remains and it matches the room left
        if (buffer.remaining() > 1 || bufferRemaining > 1 || buffer.remaining() != bufferRemaining) {
            buffer.write('\u00fe');
        }

        // A negative status resets the state to 0, as an early exit from decode does.
        if (buffer.status() < 0) {
            buffer.setState(0);
        }
    }
}
