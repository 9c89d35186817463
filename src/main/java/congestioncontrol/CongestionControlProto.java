/*
 * Builds the protobuf file descriptor for the congestion-control schema once, in a static
 * initializer, from an embedded serialized descriptor. It then exposes descriptors and reflection
 * accessor tables for the CommunicationState and Action messages. The static block must finish
 * before getDescriptor or the internal fields are read; class initialization on first access gives
 * that order. Neither registration overload adds any extensions.
 */
package congestioncontrol;

public final class CongestionControlProto {
  /**
   * The private constructor stops instantiation, since only static members are meant to be used.
   */
  private CongestionControlProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // ExtensionRegistry is a subtype of ExtensionRegistryLite, so this overload just delegates to
    // the lite one, which registers nothing.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_congestioncontrol_CommunicationState_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_congestioncontrol_CommunicationState_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_congestioncontrol_Action_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_congestioncontrol_Action_fieldAccessorTable;

  /**
   * Returns the descriptor assigned in the static block, which is set once class initialization
   * has completed.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes, split across concatenated string literals, are passed unchanged
    // to the descriptor builder below.
    String[] descriptorData = {
      "\n\030congestion_control.proto\022\021congestionc" +
      "ontrol\"\267\003\n\022CommunicationState\022\030\n\020curr_win" +
      "dow_size\030\001 \001(\001\022\035\n\025cumulative_sent_bytes\030" +
      "\002 \001(\001\022\034\n\024cumulative_rcv_bytes\030\003 \001(\001\022\"\n\032c" +
      "umulative_sent_good_bytes\030\004 \001(\001\022\034\n\024sent_" +
      "bytes_timeframe\030\005 \001(\001\022!\n\031sent_good_bytes" +
      "_timeframe\030\006 \001(\001\022\023\n\013unack_bytes\030\007 \001(\001\022\"\n" +
      "\032cumulative_retransmissions\030\010 \001(\001\022\027\n\017ret" +
      "ransmissions\030\t \001(\001\022\033\n\023ema_retransmission" +
      "s\030\n \001(\001\022\020\n\010last_rtt\030\013 \001(\001\022\017\n\007min_rtt\030\014 \001" +
      "(\001\022\017\n\007max_rtt\030\r \001(\001\022\014\n\004srtt\030\016 \001(\001\022\017\n\007var_" +
      "rtt\030\017 \001(\001\022\021\n\ttimestamp\030\020 \001(\003\022\020\n\010finished" +
      "\030\021 \001(\b\"\035\n\006Action\022\023\n\013cwnd_update\030\001 \001(\0032x\n" +
      "\021CongestionControl\022c\n\031OptimizeCongestion" +
      "Control\022%.congestioncontrol.Communicatio" +
      "nState\032\031.congestioncontrol.Action\"\000(\0010\001B" +
      "\032B\026CongestionControlProtoP\001b\006proto3"
    };
    // The empty dependency array means this schema imports no other proto files.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Message types are indexed in their schema declaration order, and index 0 is used here for
    // CommunicationState.
    internal_static_congestioncontrol_CommunicationState_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The table pairs each camel-case name with the field at the same position, so the names must
    // follow the descriptor's field order. There are 17 names, one per getter in
    // CommunicationStateOrBuilder.
    internal_static_congestioncontrol_CommunicationState_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_congestioncontrol_CommunicationState_descriptor,
        new String[] { "CurrWindowSize", "CumulativeSentBytes", "CumulativeRcvBytes", "CumulativeSentGoodBytes", "SentBytesTimeframe", "SentGoodBytesTimeframe", "UnackBytes", "CumulativeRetransmissions", "Retransmissions", "EmaRetransmissions", "LastRtt", "MinRtt", "MaxRtt", "Srtt", "VarRtt", "Timestamp", "Finished", });
    // Index 1 selects the Action message, whose accessor table lists its single field.
    internal_static_congestioncontrol_Action_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_congestioncontrol_Action_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_congestioncontrol_Action_descriptor,
        new String[] { "CwndUpdate", });
  }
}
