/*
 * Block transform contract: init picks direction and parameters before processBlock converts one
 * fixed-size block per call.
 */
package unnamed;

public interface BlockTransform {

    void init(boolean encrypting, d41 parameters);

    String getAlgorithmName();

    int getBlockSize();

    int processBlock(byte[] input, int inputOffset, byte[] output, int outputOffset);

    void reset();

}
