package congestioncontrol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the CommunicationState message and its builder, so code that only reads
 * fields can accept either. Every field is a proto3 scalar without presence, so an unset field
 * reads as its default (0, 0.0 or false) and cannot be told apart from an explicit zero. Byte and
 * retransmission counts are declared double rather than integer, so callers must not assume whole
 * numbers. Only timestamp is an int64 and finished a bool; changing a field's type or number
 * breaks wire compatibility with peers built from the same schema.
 */
public interface CommunicationStateOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>double curr_window_size = 1;</code>
   * @return The currWindowSize.
   */
  public double getCurrWindowSize();

  /**
   * <pre>
   * how many bytes the sender has sent in this connection
   * </pre>
   *
   * <code>double cumulative_sent_bytes = 2;</code>
   * @return The cumulativeSentBytes.
   */
  public double getCumulativeSentBytes();

  /**
   * <pre>
   * how many bytes the receiver has got in this connection
   * </pre>
   *
   * <code>double cumulative_rcv_bytes = 3;</code>
   * @return The cumulativeRcvBytes.
   */
  public double getCumulativeRcvBytes();

  /**
   * <pre>
   * how many non-retransmission bytes sender has sent in this connection
   * </pre>
   *
   * <code>double cumulative_sent_good_bytes = 4;</code>
   * @return The cumulativeSentGoodBytes.
   */
  public double getCumulativeSentGoodBytes();

  /**
   * <pre>
   * how many bytes the sender has sent in the last timeframe
   * </pre>
   *
   * <code>double sent_bytes_timeframe = 5;</code>
   * @return The sentBytesTimeframe.
   */
  public double getSentBytesTimeframe();

  /**
   * <pre>
   * how many non-retransmission bytes sender has sent in the last
   * timeframe
   * </pre>
   *
   * <code>double sent_good_bytes_timeframe = 6;</code>
   * @return The sentGoodBytesTimeframe.
   */
  public double getSentGoodBytesTimeframe();

  /**
   * <pre>
   * current number of unacknowledged bytes
   * </pre>
   *
   * <code>double unack_bytes = 7;</code>
   * @return The unackBytes.
   */
  public double getUnackBytes();

  /**
   * <pre>
   * number of retransmissions since conn start
   * </pre>
   *
   * <code>double cumulative_retransmissions = 8;</code>
   * @return The cumulativeRetransmissions.
   */
  public double getCumulativeRetransmissions();

  /**
   * <pre>
   * number of retransmissions in the timeframe
   * </pre>
   *
   * <code>double retransmissions = 9;</code>
   * @return The retransmissions.
   */
  public double getRetransmissions();

  /**
   * <pre>
   * Exponential moving average of retransmissions
   * </pre>
   *
   * <code>double ema_retransmissions = 10;</code>
   * @return The emaRetransmissions.
   */
  public double getEmaRetransmissions();

  /**
   * <pre>
   * last rtt
   * </pre>
   *
   * <code>double last_rtt = 11;</code>
   * @return The lastRtt.
   */
  public double getLastRtt();

  /**
   * <pre>
   * min rtt
   * </pre>
   *
   * <code>double min_rtt = 12;</code>
   * @return The minRtt.
   */
  public double getMinRtt();

  /**
   * <pre>
   * max rtt
   * </pre>
   *
   * <code>double max_rtt = 13;</code>
   * @return The maxRtt.
   */
  public double getMaxRtt();

  /**
   * <pre>
   * smoothed rtt
   * </pre>
   *
   * <code>double srtt = 14;</code>
   * @return The srtt.
   */
  public double getSrtt();

  /**
   * <pre>
   * variance on rtt
   * </pre>
   *
   * <code>double var_rtt = 15;</code>
   * @return The varRtt.
   */
  public double getVarRtt();

  /**
   * <pre>
   * current timestamp
   * </pre>
   *
   * <code>int64 timestamp = 16;</code>
   * @return The timestamp.
   */
  public long getTimestamp();

  /**
   * <pre>
   * true if the connection is closed
   * </pre>
   *
   * <code>bool finished = 17;</code>
   * @return The finished.
   */
  public boolean getFinished();
}
