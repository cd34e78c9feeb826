package keys;

import keyfactory.PrivateKeyEncoder;
import keyfactory.PrivateKeyParser;

import params.PrivateKeyParameters;

import pkcs.PrivateKeyData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;

import org.bouncycastle.asn1.w_2;

import util.ByteUtils;
import util.TextUtils;

/**
 * Private key built from an encoded private key structure.
 */
public class PkcsPrivateKey
       implements PrivateKey, Key

{
   /**
    * Transient fields are skipped by default Java serialization.
    */
   private transient PrivateKeyParameters key;
   private transient w_2 algorithmIdentifier;

   /**
    * Construct a PkcsPrivateKey from an encoded private key structure.
    *
    * @param info the encoded private key structure.
    */
   public PkcsPrivateKey(PrivateKeyData info)
            throws IOException
   {
      load(info);
   }

   private void load(PrivateKeyData info)
            throws IOException
   {
      // The identifier is kept so that getEncoded can re-encode the key with it.
      this.algorithmIdentifier= info.getAlgorithmIdentifier();
      // A parser result of another type throws ClassCastException. An IOException from parsing
      // propagates out of the constructor.
      this.key = (PrivateKeyParameters) PrivateKeyParser.parse(info);
   }

   /**
    * Compare this private key to another. Only another PkcsPrivateKey with the
    * same encoding compares equal.
    *
    * @param o object to be compared with this private key.
    * @return true if the passed in object is equivalent to this key, false otherwise.
    */
   @Override
   public boolean equals(Object o)
   {
      if (o == this)
      {
         return true;
      }

      if (o instanceof PkcsPrivateKey)
      {
         PkcsPrivateKey other = (PkcsPrivateKey) o;

         // Compares the parameters' encodings, not this.getEncoded(). hashCode hashes the same
         // bytes, so both must change together.
         return ByteUtils.areEqual(key.getEncoded(), other.key.getEncoded());
      }

      return false;
   }

   @Override
   public final String getAlgorithm() {
      // The name comes from the key parameters and is passed through TextUtils.normalize.
      return TextUtils.normalize(key.getParameters().getName());
   }

   /**
    * Return the encoded form of this key, if available.
    *
    * @return the encoding of the key if available, null otherwise.
    */
   public byte[] getEncoded()
   {
     try
     {
        return PrivateKeyEncoder.encode(key, algorithmIdentifier).getEncoded();
     }
     catch (IOException e)
     {
        // An encoding failure gives null, and the IOException cause is lost to callers.
        return null;
     }
   }

   public String getFormat()
   {
      return "PKCS#8";
   }

   public int hashCode()
   {
        // Uses the same bytes as equals, so equal keys hash alike.
        return ByteUtils.hashOf(key.getEncoded());
   }

   private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
   {
      in.defaultReadObject();
      // The transient fields are rebuilt from the encoding that writeObject stored.
      load(PrivateKeyData.getInstance((byte[]) in.readObject()));
   }

   private void writeObject(ObjectOutputStream out)
            throws IOException
   {
      out.defaultWriteObject();
      out.writeObject(this.getEncoded());
   }
}
