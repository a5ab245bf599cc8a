package transport.runtime;

import parcelables.BaseParcelable;

/** A part of ParcelableResult; it has no fields of its own. */
public final class ResultPayload extends BaseParcelable {
}
