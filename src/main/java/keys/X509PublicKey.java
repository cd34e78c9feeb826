package keys;

import keyfactory.PublicKeyEncoder;
import keyfactory.PublicKeyParser;

import params.PublicKeyParameters;

import x509.PublicKeyData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;

import util.ByteUtils;
import util.TextUtils;

/**
 * Public key built from an encoded public key structure.
 */
public class X509PublicKey
       implements PublicKey, Key

{
   /**
    * A transient field is skipped by default Java serialization.
    */
   private transient PublicKeyParameters key;

   /**
    * Construct a X509PublicKey from an encoded public key structure.
    *
    * @param keyData the encoded public key structure.
    */
   public X509PublicKey(PublicKeyData keyData)
          throws IOException
   {
      load(keyData);
   }

   private void load(PublicKeyData keyData)
          throws IOException
   {
      // A parser result of another type throws ClassCastException. An IOException from parsing
      // propagates out of the constructor.
      this.key = (PublicKeyParameters) PublicKeyParser.parse(keyData);
   }

   /**
    * Compare this public key to another. Only another X509PublicKey with the
    * same encoding compares equal.
    *
    * @param o object to be compared with this public key.
    * @return true if the passed in object is equivalent to this key, false otherwise.
    */
   @Override
   public boolean equals(Object o)
   {
      if (o == this)
      {
         return true;
      }

      if (o instanceof X509PublicKey)
      {
         X509PublicKey other = (X509PublicKey) o;

         // Compares the parameters' encodings. hashCode hashes the same bytes, so both must change
         // together.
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
        // No algorithm identifier is stored, so the encoding depends only on the key parameters.
        return PublicKeyEncoder.encode(key).getEncoded();
     }
     catch (IOException e)
     {
        // An encoding failure gives null, and the IOException cause is lost to callers.
        return null;
     }
   }

   public String getFormat()
   {
      return "X.509";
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
      // The transient field is rebuilt from the encoding that writeObject stored.
      load(PublicKeyData.getInstance((byte[]) in.readObject()));
   }

   private void writeObject(ObjectOutputStream out)
          throws IOException
   {
      out.defaultWriteObject();
      out.writeObject(this.getEncoded());
   }
}
