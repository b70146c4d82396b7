/*
 * Signals an index outside the allowed range. Besides the plain constructors, it can build its
 * message from the localized index-out-of-range template, given the index and the upper bound.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.IG5Type;

public final class IndexOutOfBoundsBslException extends BslBuiltinException {

    public IndexOutOfBoundsBslException() {
    }

    public IndexOutOfBoundsBslException(String message) {
        super(message);
    }

    /**
     * The message prints the range as [0, maxIndex], so for three elements passing 2 gives an
     * accurate range, while an index of 5 would report "[0, 2]".
     */
    public IndexOutOfBoundsBslException(int index, int maxIndex) {
        super(IMessageList.Messages.string_index__0__is_out_of_range__1(index, maxIndex));
    }

    public IndexOutOfBoundsBslException(int index, int maxIndex, Throwable cause) {
        super(IMessageList.Messages.string_index__0__is_out_of_range__1(index, maxIndex),
              cause);
    }

    public IndexOutOfBoundsBslException(Throwable cause) {
        super(cause);
    }

    public IndexOutOfBoundsBslException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public IG5Type getG5Type() {
        return BuiltinExceptionsTypes.INDEX_OUT_OF_BOUNDS_EXCEPTION;
    }

}
