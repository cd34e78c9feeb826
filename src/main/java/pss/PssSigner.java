/*
 * Signs and checks messages with an RSA key using a salted, masked padding encoding. Message bytes
 * go through update into the content digest. generateSignature hashes that digest's result
 * together with a salt, lays out and masks an encoded block, and runs it through the cipher;
 * verifySignature reverses the cipher, unmasks the block, and checks its layout and hash. init
 * must come before any other call, because it sets up the cipher, the random source and the block
 * buffer. The mDash, block and salt buffers are shared by both paths and zeroed after each use.
 */
package pss;

import crypto.AsymmetricBlockCipher;
import crypto.Digest;
import crypto.MaskGenerator;
import crypto.ParameterSpec;
import crypto.RandomProvider;
import params.ParametersWithRandom;
import params.RsaKeyParameters;
import util.ByteUtils;

import java.security.SecureRandom;

public class PssSigner {
   private Digest digest;
   private AsymmetricBlockCipher asymCipher;
   private Digest messageHashDigest;
   private Digest maskDigest;
   /**
    * Output size of messageHashDigest; the length in bytes of the hash slot in both mDash and
    * block.
    */
   private int hLen;
   /**
    * Output size of one mask-digest run; generateMask builds its mask in chunks of this many
    * bytes.
    */
   private int mgfhLen;
   /**
    * Set to false in the constructor and never changed here. Signing therefore always draws a
    * fresh salt, and verifying always reads the salt back from the block.
    */
   private boolean sSet;
   private int sLen;
   private byte[] salt;
   /**
    * Layout is 8 zero bytes, then the hLen-byte message hash, then the sLen-byte salt. The first 8
    * bytes are never written, so they stay zero.
    */
   private byte[] mDash;
   private byte[] block;
   private byte trailer;
   private SecureRandom random;

   /**
    * Uses the same digest both to hash the message and to hash mDash.
    */
   public PssSigner(AsymmetricBlockCipher cipher, Digest digest, Digest mgf1, int saltLen, byte trailer) {
      this(cipher, digest, digest, mgf1, saltLen, trailer);
   }

   /**
    * Writes from big-endian into the first four bytes of to; for example, 258 becomes 00 00 01 02.
    */
   private void intToOctets(int from, byte[] to) {
      to[0] = (byte)(from >>> 24);
      to[1] = (byte)(from >>> 16);
      to[2] = (byte)(from >>> 8);
      to[3] = (byte)from;
   }

   private void clearBlock(byte[] block) {
      for(int i = 0; i != block.length; ++i) {
         block[i] = 0;
      }

   }

   /**
    * If maskDigest is itself a MaskGenerator, it is fed the seed and produces off bytes directly.
    * Otherwise the counter-based generateMask builds the mask.
    */
   private byte[] applyMask(byte[] limShort, int limOff, int limLen, int off) {
      if (this.maskDigest instanceof MaskGenerator) {
         byte[] output = new byte[off];
         this.maskDigest.update(limShort, limOff, limLen);
         ((MaskGenerator)this.maskDigest).generateBytes(output, 0, off);
         return output;
      } else {
         return this.generateMask(limShort, limOff, limLen, off);
      }
   }

   // Mask of the requested length built from digests of the seed followed by a 4-byte counter
   private byte[] generateMask(byte[] limShort, int limOff, int limLen, int off) {
      // Example with mgfhLen 32 and off 95: the loop fills bytes 0 to 63 with counters 0 and 1,
      // then the tail step hashes counter 2 and copies only its first 31 bytes.
      byte[] output = new byte[off];
      byte[] C = new byte[this.mgfhLen];
      byte[] counter = new byte[4];
      // Discards any input left in the digest, so the first chunk hashes only the seed and the
      // counter.
      this.maskDigest.reset();
      int i = 0;

      while(i < off / this.mgfhLen) {
         this.intToOctets(i, counter);
         this.maskDigest.update(limShort, limOff, limLen);
         this.maskDigest.update(counter, 0, 4);
         this.maskDigest.doFinal(C, 0);
         System.arraycopy(C, 0, output, i * this.mgfhLen, this.mgfhLen);
         ++i;
      }

      if (i * this.mgfhLen < off) {
         this.intToOctets(i, counter);
         this.maskDigest.update(limShort, limOff, limLen);
         this.maskDigest.update(counter, 0, 4);
         this.maskDigest.doFinal(C, 0);
         System.arraycopy(C, 0, output, i * this.mgfhLen, off - i * this.mgfhLen);
      }

      return output;
   }

   /**
    * block is not allocated here; it depends on the key size, so init allocates it.
    */
   private PssSigner(AsymmetricBlockCipher cipher, Digest contentDigest, Digest mStartHash, Digest mgf1, int sLen, byte trailer) {
      this.asymCipher = cipher;
      this.digest = contentDigest;
      this.messageHashDigest = mStartHash;
      this.maskDigest = mgf1;
      this.hLen = mStartHash.getDigestSize();
      this.mgfhLen = mgf1.getDigestSize();
      this.sSet = false;
      this.sLen = sLen;
      this.salt = new byte[sLen];
      this.mDash = new byte[8 + sLen + this.hLen];
      this.trailer = trailer;
   }

   public byte[] generateSignature() {
      // The content digest must fill exactly the hLen-byte hash slot of mDash.
      if (this.digest.getDigestSize() != this.hLen) {
         throw new IllegalStateException();
      } else {
         this.digest.doFinal(this.mDash, this.mDash.length - this.hLen - this.sLen);
         if (this.sLen != 0) {
            if (!this.sSet) {
               // random is set only by init, so signing needs init(true, ...) first.
               this.random.nextBytes(this.salt);
            }

            System.arraycopy(this.salt, 0, this.mDash, this.mDash.length - this.sLen, this.sLen);
         }

         byte[] H = new byte[this.hLen];
         this.messageHashDigest.update(this.mDash, 0, this.mDash.length);
         this.messageHashDigest.doFinal(H, 0);
         // Example with a 128-byte block, hLen 32 and sLen 32: the zero padding is at 0 to 61, the
         // 0x01 separator at 62, the salt at 63 to 94, H at 95 to 126 and the trailer at 127. The
         // padding is zero because the block is new or was cleared after the last use.
         this.block[this.block.length - this.sLen - 1 - this.hLen - 1] = 1;
         System.arraycopy(this.salt, 0, this.block, this.block.length - this.sLen - this.hLen - 1, this.sLen);
         byte[] dbMask = this.applyMask(H, 0, H.length, this.block.length - this.hLen - 1);

         int i;
         for(i = 0; i != dbMask.length; ++i) {
            this.block[i] ^= dbMask[i];
         }

         // H is written after masking, so it stays in the clear and the verifier can rebuild the
         // same mask from it.
         System.arraycopy(H, 0, this.block, this.block.length - this.hLen - 1, this.hLen);
         // Counts the unused high bits. A 2048-bit modulus gives emBits 2047 and a 256-byte block,
         // so 1 bit is unused and the mask is 0x7F, which keeps the encoded value below the
         // modulus.
         i = 8 * this.block.length - this.emBits;
         this.block[0] = (byte)((255 >>> i) & this.block[0]);
         this.block[this.block.length - 1] = this.trailer;
         byte[] b = this.asymCipher.processBlock(this.block, 0, this.block.length);
         this.clearBlock(this.block);
         return b;
      }
   }

   private int emBits;

   /**
    * A random source comes from ParametersWithRandom, or from the default provider only when
    * signing. Any parameter type other than these two is rejected by the cast to RsaKeyParameters.
    */
   public void init(boolean forSigning, ParameterSpec param) {
      RsaKeyParameters kParam;
      if (param instanceof ParametersWithRandom) {
         ParametersWithRandom rParam = (ParametersWithRandom)param;
         this.random = rParam.getRandom();
         kParam = (RsaKeyParameters)rParam.getParameters();
      } else {
         if (forSigning) {
            this.random = RandomProvider.getSecureRandom();
         }
         kParam = (RsaKeyParameters)param;
      }

      this.asymCipher.init(forSigning, (ParameterSpec)kParam);
      this.emBits = kParam.getModulus().bitLength() - 1;
      // Example with hLen 32 and sLen 32: emBits must be at least 521, so the modulus needs at
      // least 522 bits.
      if (this.emBits < 8 * this.hLen + 8 * this.sLen + 8 + 1) {
         throw new IllegalArgumentException("key too small for specified hash and salt lengths");
      } else {
         this.block = new byte[(this.emBits + 7) / 8];
         this.reset();
      }
   }

   /**
    * Resets only the content digest; the contents of mDash and block are left as they are.
    */
   public void reset() {
      this.digest.reset();
   }

   public void update(byte b) {
      this.digest.update(b);
   }

   public void update(byte[] signature, int inOff, int inLen) {
      this.digest.update(signature, inOff, inLen);
   }

   public boolean verifySignature(byte[] signature) {
      if (this.digest.getDigestSize() != this.hLen) {
         throw new IllegalStateException();
      } else {
         this.digest.doFinal(this.mDash, this.mDash.length - this.hLen - this.sLen);

         try {
            // The cipher may return fewer bytes than the block holds when leading zeros drop off.
            // They are right-aligned and zero-filled on the left; any exception means the
            // signature is rejected.
            byte[] b = this.asymCipher.processBlock(signature, 0, signature.length);
            ByteUtils.fill(this.block, 0, this.block.length - b.length, (byte)0);
            System.arraycopy(b, 0, this.block, this.block.length - b.length, b.length);
         } catch (Exception e) {
            return false;
         }

         int i = 0;
         int emBits = 8 * this.block.length - this.emBits;
         int mask = 255 >>> emBits;
         // Fails when any bit above emBits is set in the first byte.
         if ((this.block[0] & 255) != (this.block[0] & mask)) {
            this.clearBlock(this.block);
            return false;
         } else if (this.block[this.block.length - 1] != this.trailer) {
            this.clearBlock(this.block);
            return false;
         } else {
            // Rebuilds the mask from the H stored in the block, with the same length used when
            // signing.
            byte[] dbMask = this.applyMask(this.block, this.block.length - this.hLen - 1, this.hLen, this.block.length - this.hLen - 1);

            for(i = 0; i != dbMask.length; ++i) {
               this.block[i] ^= dbMask[i];
            }

            // Clears the unused top bits again, because the mask may have set them.
            this.block[0] = (byte)(this.block[0] & mask);

            // Everything before the 0x01 separator must be zero padding.
            for(i = 0; i != this.block.length - this.hLen - this.sLen - 2; ++i) {
               if (this.block[i] != 0) {
                  this.clearBlock(this.block);
                  return false;
               }
            }

            if (this.block[this.block.length - this.hLen - this.sLen - 2] != 1) {
               this.clearBlock(this.block);
               return false;
            } else {
               if (this.sSet) {
                  System.arraycopy(this.salt, 0, this.mDash, this.mDash.length - this.sLen, this.sLen);
               } else {
                  System.arraycopy(this.block, this.block.length - this.sLen - this.hLen - 1, this.mDash, this.mDash.length - this.sLen, this.sLen);
               }

               this.messageHashDigest.update(this.mDash, 0, this.mDash.length);
               // The recomputed hash is written into the last hLen bytes of mDash and then
               // compared byte by byte with the H held in the block.
               this.messageHashDigest.doFinal(this.mDash, this.mDash.length - this.hLen);
               i = this.block.length - this.hLen - 1;

               for(int j = this.mDash.length - this.hLen; j != this.mDash.length; ++j) {
                  if ((this.block[i] ^ this.mDash[j]) != 0) {
                     this.clearBlock(this.mDash);
                     this.clearBlock(this.block);
                     return false;
                  }

                  ++i;
               }

               // Both buffers are zeroed before returning, so the next call starts with a zero
               // block.
               this.clearBlock(this.mDash);
               this.clearBlock(this.block);
               return true;
            }
         }
      }
   }
}
