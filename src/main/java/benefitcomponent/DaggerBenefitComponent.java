/*
 * Dagger component that builds one BenefitResult from seven inputs, each supplied by a
 * BenefitModule. Builder.setModule must be called before build, which checks that a module is
 * present and passes it to the private constructor. initialize then creates a factory provider for
 * each of the seven inputs and hands all of them to BenefitResultFactory. The result provider is
 * wrapped in DoubleCheck, so getResult creates the result on its first call and returns that same
 * instance afterwards.
 */
package benefitcomponent;

import benefitmodule.BenefitModule;
import benefitmodule.BenefitsProviderFactory;
import benefitmodule.CardsProviderFactory;
import benefitmodule.CreditsProviderFactory;
import benefitmodule.EmployeeProviderFactory;
import benefitmodule.OrdersProviderFactory;
import benefitmodule.TotalsProviderFactory;
import benefitmodule.WalletProviderFactory;

import benefitresult.BenefitResult;
import benefitresult.BenefitResultFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerBenefitComponent implements BenefitComponent {
   private Provider cardsProvider;
   private Provider benefitsProvider;
   private Provider creditsProvider;
   private Provider walletProvider;
   private Provider ordersProvider;
   private Provider totalsProvider;
   private Provider employeeProvider;
   private Provider resultProvider;

   public static Builder builder() {
      return new Builder();
   }

   @Override
   public BenefitResult getResult() {
      return (BenefitResult)this.resultProvider.get();
   }

   private DaggerBenefitComponent(BenefitModule module) {
      this.initialize(module);
   }
   private void initialize(final BenefitModule module) {
      this.cardsProvider = CardsProviderFactory.create(module);
      this.ordersProvider = OrdersProviderFactory.create(module);
      this.walletProvider = WalletProviderFactory.create(module);
      this.benefitsProvider = BenefitsProviderFactory.create(module);
      this.creditsProvider = CreditsProviderFactory.create(module);
      this.totalsProvider = TotalsProviderFactory.create(module);
      this.employeeProvider = EmployeeProviderFactory.create(module);
      // Each of the seven providers must be assigned before this line, because their current
      // references are passed in here. Only this provider is wrapped in DoubleCheck; the seven
      // input providers are not cached.
      this.resultProvider = DoubleCheck.provider(BenefitResultFactory.create(this.cardsProvider, this.ordersProvider, this.walletProvider, this.benefitsProvider, this.creditsProvider, this.totalsProvider, this.employeeProvider));
   }

   public static final class Builder {
      private BenefitModule module;

      private Builder() {
      }

      public Builder setModule(BenefitModule module) {
         // Goes through Preconditions.checkNotNull before storing; the last call wins.
         this.module = (BenefitModule)Preconditions.checkNotNull(module);
         return this;
      }

      public BenefitComponent build() {
         // Throws IllegalStateException naming BenefitModule if setModule was never called.
         Preconditions.checkBuilderRequirement(this.module, BenefitModule.class);
         return new DaggerBenefitComponent(this.module);
      }
   }
}
