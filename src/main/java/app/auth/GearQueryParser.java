/*
 * Apollo calls this to parse a GetGearQuery response; it passes the reader to Data's mapper and
 * returns the Data it builds.
 */
package app.auth;

public final class GearQueryParser implements com.apollographql.apollo.api.internal.ResponseFieldMapper {

  @Override
  public Object map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
    return GearQuery.Data.Companion.map(responseReader);
  }
}
