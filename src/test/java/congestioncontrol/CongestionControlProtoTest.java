/*
 * Checks the generated CommunicationState and Action messages and the service schema without
 * starting a server. It covers binary round trips, defaults for unset fields, rejection of
 * truncated input, the descriptor's field numbering and streaming shape, and access through
 * reflection and text format. fullState and assertFullState share one convention: the sixteen
 * numeric fields hold 1 through 16 in getter order and finished is true, so a single loop can
 * check every getter.
 */
package congestioncontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.TextFormat;
import org.junit.jupiter.api.Test;

class CongestionControlProtoTest {
  /**
   * Each numeric field gets a distinct value, so a getter or setter wired to the wrong field makes
   * assertFullState fail.
   */
  private static CommunicationState.Builder fullState() {
    return CommunicationState.newBuilder()
        .setCurrWindowSize(1).setCumulativeSentBytes(2).setCumulativeRcvBytes(3)
        .setCumulativeSentGoodBytes(4).setSentBytesTimeframe(5).setSentGoodBytesTimeframe(6)
        .setUnackBytes(7).setCumulativeRetransmissions(8).setRetransmissions(9)
        .setEmaRetransmissions(10).setLastRtt(11).setMinRtt(12).setMaxRtt(13).setSrtt(14)
        .setVarRtt(15).setTimestamp(16).setFinished(true);
  }

  /**
   * This takes the OrBuilder interface so the same checks run on a builder and on a parsed
   * message. Long getters such as getTimestamp widen to double in the array, so read[15] must
   * equal 16.0.
   */
  private static void assertFullState(CommunicationStateOrBuilder state) {
    double[] read = {state.getCurrWindowSize(), state.getCumulativeSentBytes(),
        state.getCumulativeRcvBytes(), state.getCumulativeSentGoodBytes(),
        state.getSentBytesTimeframe(), state.getSentGoodBytesTimeframe(), state.getUnackBytes(),
        state.getCumulativeRetransmissions(), state.getRetransmissions(),
        state.getEmaRetransmissions(), state.getLastRtt(), state.getMinRtt(), state.getMaxRtt(),
        state.getSrtt(), state.getVarRtt(), state.getTimestamp()};
    for (int i = 0; i < read.length; i++) {
      assertEquals(i + 1, read[i]);
    }
    assertTrue(state.getFinished());
  }

  @Test
  void communicationStateRoundTripsThroughBytes() throws Exception {
    CommunicationState.Builder builder = fullState();
    assertFullState(builder);
    // Serializing and then parsing must keep all seventeen values.
    assertFullState(CommunicationState.parseFrom(builder.build().toByteArray()));

    // Only finished is set here, so every other field must read back as its zero default instead
    // of failing.
    CommunicationStateOrBuilder unset = CommunicationState.newBuilder().setFinished(true).build();
    assertEquals(0.0, unset.getCurrWindowSize());
    assertEquals(0L, unset.getTimestamp());
    // field 1 (a double) cut off after one of its eight bytes
    assertThrows(InvalidProtocolBufferException.class,
        () -> CommunicationState.parseFrom(new byte[] {0x09, 0x01}));
  }

  @Test
  void actionRoundTripsThroughBytes() throws Exception {
    // A negative value checks that cwnd_update keeps its sign through encoding and parsing.
    Action action = Action.newBuilder().setCwndUpdate(-7300).build();
    assertEquals(-7300, Action.parseFrom(action.toByteArray()).getCwndUpdate());
  }

  @Test
  void descriptorDescribesTheSchema() {
    Descriptor state = CongestionControlProto.getDescriptor().findMessageTypeByName(
        "CommunicationState");
    // getFields returns fields in declaration order, so this loop requires the numbers to run 1 to
    // 17 with no gaps or reordering.
    assertEquals(17, state.getFields().size());
    for (int i = 0; i < 17; i++) {
      assertEquals(i + 1, state.getFields().get(i).getNumber());
    }
    assertEquals("cwnd_update", Action.getDescriptor().getFields().get(0).getName());
    MethodDescriptor call = CongestionControlProto.getDescriptor()
        .findServiceByName("CongestionControl").findMethodByName("OptimizeCongestionControl");
    assertEquals(state, call.getInputType());
    assertEquals(Action.getDescriptor(), call.getOutputType());
    // Both sides must stream, which is what lets one call carry many states and many answers.
    assertTrue(call.isClientStreaming() && call.isServerStreaming());
  }

  @Test
  void reflectionAndTextFormatGoThroughTheAccessorTables() throws Exception {
    CommunicationState full = fullState().build();
    CommunicationState.Builder builder = CommunicationState.newBuilder();
    // Every field is copied through the generic descriptor accessors instead of the typed setters.
    // A mismatch in the generated accessor table would show up here as a wrong value or an
    // exception.
    for (FieldDescriptor field : CommunicationState.getDescriptor().getFields()) {
      Object value = full.getField(field);
      builder.setField(field, value);
      assertEquals(value, builder.getField(field));
    }
    assertFullState(builder);
    CommunicationState state = builder.build();
    // Printing to text format and parsing the result must give an equal message, which checks
    // field names as well as values.
    assertEquals(state, TextFormat.parse(TextFormat.printer().printToString(state),
        CommunicationState.class));
  }
}
