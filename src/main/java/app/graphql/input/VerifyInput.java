/*
 * Holds a GraphQL input made of a platform, a receipt string, an optional product id and an
 * optional subscription flag. The marshaller always writes platform, as the raw enum value, and
 * receipt, and writes product_id and is_subscription only when their Input wrappers are defined. A
 * second constructor takes a bit mask and a DefaultConstructorMarker, in the shape Kotlin uses for
 * default arguments, substitutes defaults for the last two fields and delegates to the main
 * constructor.
 */
package app.graphql.input;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.obsalor.android.graphql.type.Platform;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.Input;

public final class VerifyInput implements InputType {
  private final Platform platform;

  private final String receipt;

  private final Input<String> productId;

  private final Input<Boolean> isSubscription;

  public VerifyInput(Platform platform, String receipt, Input<String> productId,
      Input<Boolean> isSubscription) {
    this.platform = platform;
    this.receipt = receipt;
    this.productId = productId;
    this.isSubscription = isSubscription;
  }

  // Default-argument constructor: bit 4 leaves product_id absent, bit 8 sets is_subscription to false
  public VerifyInput(Platform platform, String receipt, Input productId,
      Input isSubscription, int mask, DefaultConstructorMarker marker) {
    // Example: mask 12 (4 and 8) ignores both passed values and yields an absent product id and
    // optional(false), while mask 8 keeps the caller's productId. No other bits are read, so
    // platform and receipt are always taken as passed. The isSubscription default is defined, so
    // is_subscription=false is still written, unlike the absent product_id, which is left out.
    this(platform, receipt, ((mask & 4) != 0 ? Input.Companion.absent() : (Input<String>)productId), ((mask & 8) != 0 ? Input.Companion.optional(false) : (Input<Boolean>)isSubscription));
  }

  @Override
  public InputFieldMarshaller marshaller() {
    InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // platform and receipt are written without checks, so both must be set; a null platform
        // throws at getRawValue.
        writer.writeString("platform", VerifyInput.this.getPlatform().getRawValue());
        writer.writeString("receipt", VerifyInput.this.getReceipt());
        if (VerifyInput.this.getProductId().defined) {
          writer.writeString("product_id", VerifyInput.this.getProductId().value);
        }

        // The getter is named isSubscription but returns the Input wrapper, so its defined state
        // is checked before the boolean value is read.
        if (VerifyInput.this.isSubscription().defined) {
          writer.writeBoolean("is_subscription", VerifyInput.this.isSubscription().value);
        }

      }
    };
  }

  public final Platform getPlatform() {
    return this.platform;
  }

  public final String getReceipt() {
    return this.receipt;
  }

  public final Input<String> getProductId() {
    return this.productId;
  }

  public final Input<Boolean> isSubscription() {
    return this.isSubscription;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof VerifyInput)) {
      return false;
    } else {
      VerifyInput other = (VerifyInput)o;
      if (this.platform != other.platform) {
        return false;
      } else if (!Intrinsics.areEqual(this.receipt, other.receipt)) {
        return false;
      } else if (!Intrinsics.areEqual(this.productId, other.productId)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.isSubscription, other.isSubscription);
      }
    }
  }

  @Override
  public int hashCode() {
    // Mixes the four fields in declaration order with multiplier 31, calling hashCode on each
    // directly, so every field must be non-null.
    return ((this.platform.hashCode() * 31 + this.receipt.hashCode()) * 31 + this.productId.hashCode()) * 31 + this.isSubscription.hashCode();
  }

  @Override
  public String toString() {
    return "InputVerify(platform=" + this.platform + ", receipt=" + this.receipt + ", product_id=" + this.productId + ", is_subscription=" + this.isSubscription + ")";
  }
}
